/*
 * Builds a table indexed by FocusArea ordinal holding 1 for KEYBOARD, 2 for HOT_SEARCH and 3 for
 * MAIN_CONTENT, with 0 everywhere else.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.ui.viewmodels.FocusArea;

public abstract class FocusAreaSwitchMapHolder {
    public static final int[] $SwitchMap$com$qiji$tvapp$ui$viewmodels$FocusArea;

    static {
        int[] mapping = new int[FocusArea.values().length];
        // Each assignment has its own catch, so one missing constant leaves only its own slot at
        // 0.
        try {
            mapping[FocusArea.KEYBOARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusArea.HOT_SEARCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FocusArea.MAIN_CONTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$qiji$tvapp$ui$viewmodels$FocusArea = mapping;
    }
}
