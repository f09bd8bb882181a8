package app.theme;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Dp;

public final class Spacing {

    public static final Spacing instance = new Spacing();

    /**
     * Each Dp wraps a float; the steps rise by 4, from 4 to 16.
     */
    public static final float xSmall = Dp.constructor_impl(4);
    public static final float small = Dp.constructor_impl(8);
    public static final float medium = Dp.constructor_impl(12);
    public static final float large = Dp.constructor_impl(16);

    static {
        // Larger spacing steps are built but never stored
        Dp.constructor_impl(20);
        Dp.constructor_impl(24);
        Dp.constructor_impl(32);
    }

    private Spacing() {
    }

    public static final class ContentPadding {

        public static final ContentPadding instance = new ContentPadding();

        /**
         * Reading Spacing.large here loads Spacing first, so the value is already set.
         */
        public static final PaddingValues paddingValues = PaddingKt.PaddingValues_a9UjIt4(Spacing.large, Spacing.large, Spacing.large, Spacing.large);

        /**
         * Rows sit closer together (12) than the side margins (16).
         */
        public static final float verticalSpacing = Spacing.medium;

        public static final float horizontalSpacing = Spacing.large;

        private ContentPadding() {
        }
    }

    public static final class CompactPadding {

        public static final CompactPadding instance = new CompactPadding();

        /**
         * Same 16 on every side as ContentPadding, so both lay out alike.
         */
        public static final PaddingValues paddingValues = PaddingKt.PaddingValues_a9UjIt4(Spacing.large, Spacing.large, Spacing.large, Spacing.large);

        public static final float compactSpacing = Spacing.large;

        public static final float compactGap = Spacing.large;

        private CompactPadding() {
        }
    }


}
