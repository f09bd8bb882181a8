/*
 * Wraps content in a TV Material theme with a dark color scheme. Its primary, secondary and
 * tertiary slots take the palette's warning, success and info colors over a black background.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.darkColorScheme

@Composable
fun TvAppTheme(
    darkTheme: Boolean = true,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = ColorPalette.warningColor,
            secondary = ColorPalette.successColor,
            tertiary = ColorPalette.infoColor,
            background = Color.Black
        ),
        typography = AppTypography.typography,
        content = content
    )
}
