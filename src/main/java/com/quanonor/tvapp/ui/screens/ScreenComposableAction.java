/*
 * Stores the arguments of one of three composable calls and re-runs the chosen one with a Composer
 * and a change mask. Case 0 draws the favorites selection header and case 1 the history selection
 * header, each from an int, three callbacks and a modifier. Any other case draws a TV settings
 * item from a title, a description, a modifier and composable content. The untyped fields
 * firstArg, secondArg and content hold callbacks in the first two cases, and strings and a
 * composable lambda in the last, so the case number decides how they are cast.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.ui.components.detail.PlayerSettings;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableAction implements Function2 {
    public final Object firstArg;
    public final Object secondArg;
    public final Function content;
    public final Modifier modifier;
    public final int changedBits;
    public final int flags;
    public final int caseIndex;

    /**
     * The caller supplies the case number here, and it should be 0 or 1: invoke's default branch
     * casts these Function0 arguments to String and ComposableLambda, so only the header cases
     * match their types.
     */
    public ScreenComposableAction(int changedBits, Function0 firstArg, Function0 secondArg, Function0 content, Modifier modifier, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changedBits = changedBits;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Always selects case 2, matching the String and ComposableLambda casts in the default branch.
     */
    public ScreenComposableAction(String firstArg, String secondArg, Modifier modifier, ComposableLambda content, int changedBits, int flags) {
        this.caseIndex = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int updatedChanged;
        int caseIndexInternal = this.caseIndex;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        switch (caseIndexInternal) {
            case 0:
                // In the header cases flags is the change mask, with its lowest bit set to force
                // the call, while changedBits is passed as the first argument.
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 onBack = (Function0) this.firstArg;
                Function0 onFavorites = (Function0) this.secondArg;
                Function0 onRetry = (Function0) this.content;
                Modifier modifier = this.modifier;
                FavoritesPageKt.FavoritesSelectionHeader(changedBits, onBack, onFavorites, onRetry, modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 onBack2 = (Function0) this.firstArg;
                Function0 onClearHistory = (Function0) this.secondArg;
                Function0 onRetry2 = (Function0) this.content;
                Modifier modifier2 = this.modifier;
                HistoryPageKt.HistorySelectionHeader(changedBits, onBack2, onClearHistory, onRetry2, modifier2, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                // In the settings case the roles swap: changedBits is the change mask, and flags
                // goes through as the last argument.
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                String title = (String) this.firstArg;
                String description = (String) this.secondArg;
                Modifier modifier3 = this.modifier;
                ComposableLambda actions = (ComposableLambda) this.content;
                int flags = this.flags;
                PlayerSettings.TVSettingItem(title, description, modifier3, actions, composer, updatedChanged, flags);
                return Unit.INSTANCE;
        }
    }
}
