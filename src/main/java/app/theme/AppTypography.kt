package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Typography

object AppTypography {
    /**
     * Only the tenth style, bodyLarge, is supplied.
     */
    val typography: Typography =
        // Only the body-large style is overridden; the rest keep their defaults
        Typography(
            bodyLarge = TextStyle(
                fontFamily = FontFamily.Default,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                // 16sp text with a 24sp line height gives 1.5x spacing.
                lineHeight = 24.sp,
                letterSpacing = 0.5.sp
            )
        )
}
