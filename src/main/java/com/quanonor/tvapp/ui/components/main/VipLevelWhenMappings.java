/*
 * Maps VipLevel constants to small switch labels by ordinal: SVIP gives 1, VIP gives 2, and any
 * other constant stays 0.
 */
package com.quanonor.tvapp.ui.components.main;

import com.quanonor.tvapp.data.models.VipLevel;

public abstract class VipLevelWhenMappings {
    public static final int[] $SwitchMap$com$qiji$tvapp$data$models$VipLevel;

    static {
        int[] iArr = new int[VipLevel.values().length];
        // A NoSuchFieldError for a constant that is absent at run time is caught and leaves that
        // slot at 0. Class loading therefore still succeeds.
        try {
            iArr[VipLevel.SVIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VipLevel.VIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$qiji$tvapp$data$models$VipLevel = iArr;
    }
}
