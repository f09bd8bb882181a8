/*
 * Builds a table once, at class load, from each VideoAspectRatioMode ordinal to a case number:
 * FILL 1, RATIO_16_9 2, RATIO_4_3 3, AUTO 4, and 0 for any other constant.
 */
package com.quanonor.tvapp.ui.components.detail;

import com.quanonor.tvapp.repository.VideoAspectRatioMode;

public abstract class VideoAspectRatioModeSwitchMap {
    public static final int[] $SwitchMap$com$qiji$tvapp$repository$VideoAspectRatioMode;

    static {
        int[] ordinals = new int[VideoAspectRatioMode.values().length];
        // Each entry is guarded separately, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            ordinals[VideoAspectRatioMode.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VideoAspectRatioMode.RATIO_16_9.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VideoAspectRatioMode.RATIO_4_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VideoAspectRatioMode.AUTO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$qiji$tvapp$repository$VideoAspectRatioMode = ordinals;
    }
}
