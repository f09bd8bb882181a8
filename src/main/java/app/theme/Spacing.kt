/*
 * A dp scale of four steps, 4 to 16 in steps of 4, with two padding groups built from it.
 */
package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Spacing {

    val xSmall: Dp = 4.dp
    val small: Dp = 8.dp
    val medium: Dp = 12.dp
    val large: Dp = 16.dp

    object ContentPadding {

        val paddingValues: PaddingValues = PaddingValues(Spacing.large, Spacing.large, Spacing.large, Spacing.large)

        val verticalSpacing: Dp = Spacing.medium

        val horizontalSpacing: Dp = Spacing.large
    }

    object CompactPadding {

        /**
         * Every compact value is the same 16 dp, matching ContentPadding's padding; only
         * ContentPadding's vertical gap is smaller, at 12 dp.
         */
        val paddingValues: PaddingValues = PaddingValues(Spacing.large, Spacing.large, Spacing.large, Spacing.large)

        val compactSpacing: Dp = Spacing.large

        val compactGap: Dp = Spacing.large
    }
}
