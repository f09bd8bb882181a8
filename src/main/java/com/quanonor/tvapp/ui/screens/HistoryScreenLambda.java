/*
 * Replays a full page composable with a stored NavHostController, UserViewModel, HistoryViewModel
 * and modifier. Variant 0 calls FavoritesPageKt.FavoritesPage, and any other variant calls
 * HistoryPageKtKt.HistoryPage. Both take these values in the same order, then the Composer from
 * invoke's first argument, the adjusted flags and a trailing 0.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.ui.viewmodels.HistoryViewModel;
import com.quanonor.tvapp.ui.viewmodels.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HistoryScreenLambda implements Function2 {
    /**
     * Despite its name, this field holds a NavHostController, supplied by the constructor
     * parameter named historyScreenState.
     */
    public final androidx.navigation.NavHostController screenState;
    public final UserViewModel userViewModel;
    public final Modifier.Companion modifier;
    /**
     * The same HistoryViewModel is passed to the favorites page in variant 0 as to the history
     * page otherwise.
     */
    public final HistoryViewModel historyViewModel;
    public final int changedBits;
    public final int variant;

    public HistoryScreenLambda(androidx.navigation.NavHostController historyScreenState, UserViewModel userViewModel, Modifier.Companion modifier, HistoryViewModel historyViewModel, int i, int i2) {
        this.variant = i2;
        this.screenState = historyScreenState;
        this.userViewModel = userViewModel;
        this.modifier = modifier;
        this.historyViewModel = historyViewModel;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // ORing in 1 sets the forced-recomposition bit, then updateChangedFlags adjusts
                // the result; changedBits 0 goes in as 1.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Modifier.Companion companion = this.modifier;
                HistoryViewModel historyViewModel = this.historyViewModel;
                FavoritesPageKt.FavoritesPage(this.screenState, this.userViewModel, companion, historyViewModel, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Modifier.Companion companion2 = this.modifier;
                HistoryViewModel historyViewModel2 = this.historyViewModel;
                HistoryPageKtKt.HistoryPage(this.screenState, this.userViewModel, companion2, historyViewModel2, composer2, updateChangedFlags2, 0);
                return Unit.INSTANCE;
        }
    }
}
