/*
 * Maps each FocusArea ordinal to a small case number: KEYBOARD to 1, HOT_SEARCH to 2 and
 * MAIN_CONTENT to 3. Any other constant is left at 0.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.ui.viewmodels.FocusArea;

public abstract class FocusAreaSwitchMap {
    public static final int[] $SwitchMap$com$qiji$tvapp$ui$viewmodels$FocusArea;

    static {
        int[] mapping = new int[FocusArea.values().length];
        // If a listed constant is absent at run time, the NoSuchFieldError is swallowed and its
        // slot stays 0.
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
