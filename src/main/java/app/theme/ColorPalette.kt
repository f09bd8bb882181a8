/*
 * Three shared colours; each literal's leading FF alpha makes it opaque.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object ColorPalette {
    val warningColor: Color = Color(0xFFD0BCFF)
    val successColor: Color = Color(0xFFCCC2DC)
    val infoColor: Color = Color(0xFFEFB8C8)
}
