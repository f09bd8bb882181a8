/*
 * Maps VipLevel ordinals to case numbers, VIP to 1 and SVIP to 2. Every other level stays 0, as
 * does a listed level missing at run time.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.data.models.VipLevel;

public abstract class VipLevelSwitchMap {
    public static final int[] $SwitchMap$com$qiji$tvapp$data$models$VipLevel;

    static {
        int[] mapping = new int[VipLevel.values().length];
        try {
            mapping[VipLevel.VIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VipLevel.SVIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$qiji$tvapp$data$models$VipLevel = mapping;
    }
}
