/*
 * Re-runs one of two composables from saved values: DetailPanels.ActionButtonsRow or
 * CategoryPage.CategoryFilters. Its six argument slots are typed Object or Function and are cast
 * in invoke to the types the chosen composable needs, so the caller must fill them to match the
 * variant. Only one mask is saved; it gets the force bit and passes through updateChangedFlags.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.ui.screens.CategoryPage;
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrappedComposable implements Function2<Composer, Integer, Unit> {
    // 0 restarts the action buttons row, any other value the category filters.
    public final int variant;
    public final Object $first;
    public final Object $second;
    public final Function $handler;
    public final Object $third;
    public final Object $fourth;
    public final Object $fifth;
    public final Modifier.Companion $modifier;
    public final int $$changed;

    /**
     * For variant 0, pass a DetailScreenState and then five Function0 values (second, handler,
     * third, fourth, fifth). Otherwise pass a List, a String, a Function1 and three Lists. Wrong
     * types surface as ClassCastException when invoke runs, not here.
     */
    public WrappedComposable(Object first, Object second, Function handler, Object third, Object fourth, Object fifth, Modifier.Companion companion, int i, int variant) {
        this.variant = variant;
        this.$first = first;
        this.$second = second;
        this.$handler = handler;
        this.$third = third;
        this.$fourth = fourth;
        this.$fifth = fifth;
        this.$modifier = companion;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.variant) {
            case 0:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    Function0 fifth = (Function0) this.$fifth;
                    Modifier.Companion companion = this.$modifier;
                    // The five actions reach ActionButtonsRow in slot order: second, handler,
                    // third, fourth, fifth.
                    DetailPanels.ActionButtonsRow((DetailScreenState) this.$first, (Function0) this.$second, (Function0) this.$handler, (Function0) this.$third, (Function0) this.$fourth, fifth, companion, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    List fifth = (List) this.$fifth;
                    Modifier.Companion companion = this.$modifier;
                    // The three later Lists go in slot order third, fourth, fifth, after the
                    // String and the Function1 handler.
                    CategoryPage.CategoryFilters((List) this.$first, (String) this.$second, (Function1) this.$handler, (List) this.$third, (List) this.$fourth, fifth, companion, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
