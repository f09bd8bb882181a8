// Stand-in for androidx.tv.material3 (tv-material), which no registry here serves. Written from the app's
// callers: only the names they use, built on the served androidx.compose.material3 theme, so the tv and the
// Compose material3 names share one colour scheme, typography and LocalContentColor.
package androidx.tv.material3

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

typealias Typography = androidx.compose.material3.Typography

fun darkColorScheme(primary: Color, secondary: Color, tertiary: Color, background: Color): ColorScheme =
    androidx.compose.material3.darkColorScheme(
        primary = primary,
        secondary = secondary,
        tertiary = tertiary,
        background = background
    )

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit
) {
    androidx.compose.material3.MaterialTheme(colorScheme = colorScheme, typography = typography, content = content)
}

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = androidx.compose.material3.MaterialTheme.colorScheme

    val typography: Typography
        @Composable @ReadOnlyComposable get() = androidx.compose.material3.MaterialTheme.typography
}
