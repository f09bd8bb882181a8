/*
 * Table sized by the number of VideoAspectRatioMode values that maps each ordinal to a switch case
 * number: FILL gets 1 and every other mode keeps 0.
 */
package com.quanonor.tvapp.ui.components.detail;

import com.quanonor.tvapp.repository.VideoAspectRatioMode;

public abstract class AspectRatioModeSwitchMap {
    public static final int[] $SwitchMap$com$qiji$tvapp$repository$VideoAspectRatioMode;

    static {
        int[] map = new int[VideoAspectRatioMode.values().length];
        try {
            map[VideoAspectRatioMode.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$qiji$tvapp$repository$VideoAspectRatioMode = map;
    }
}
