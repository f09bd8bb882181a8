/*
 * Fills a static table once, when the class loads. Each listed constant's ordinal slot gets a
 * number from 1 to 6; for example, the slot at LARGE's ordinal holds 3.
 */
package com.quanonor.tvapp.ui.components;

// Maps ComponentSize constants to the case indexes used by switch statements
public abstract class ComponentSizeSwitchMap {
    public static final int[] $SwitchMap$com$qiji$tvapp$ui$components$ComponentSize;

    static {
        // The array is sized from values(), so any constant not listed below keeps the value 0,
        // which matches none of the numbers 1 to 6.
        int[] map = new int[ComponentSize.values().length];
        // Each assignment is guarded by its own catch, so a constant that cannot be resolved
        // leaves its slot at 0 while the later entries are still filled.
        try {
            map[ComponentSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComponentSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComponentSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComponentSize.BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComponentSize.LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComponentSize.GRID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$qiji$tvapp$ui$components$ComponentSize = map;
    }
}
