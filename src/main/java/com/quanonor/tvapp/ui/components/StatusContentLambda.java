/*
 * Replays one of three small composables that each take one flag, one value, a modifier and change
 * flags, through a (Composer, Int) lambda. The classId picks the target, and the untyped icon slot
 * is cast to whatever that target expects.
 */
package com.quanonor.tvapp.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.ui.components.detail.PlayerSettings;
import com.quanonor.tvapp.ui.screens.CategoryPage;
import com.quanonor.tvapp.ui.viewmodels.SimpleNetworkDiagnosticViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Id 0 draws ConnectionStatusIndicator, 1 draws DanmakuToggle, and any other id draws
 * LoadMoreItem. Every branch passes hasMenu as the boolean argument.
 */
public final class StatusContentLambda implements Function2 {
    public final int classId;
    /**
     * This slot holds a ConnectionStatus for id 0, a Function1 for id 1 and a Function0 for other
     * ids. A mismatch is only detected by the cast inside invoke.
     */
    public final Object $icon;
    public final boolean $hasMenu;
    public final Modifier.Companion $modifier;
    public final int $changed;

    /**
     * Always builds the ConnectionStatusIndicator variant, since classId is fixed at 0.
     */
    public StatusContentLambda(SimpleNetworkDiagnosticViewModel.ConnectionStatus status, boolean hasMenu, Modifier.Companion companion, int changed) {
        this.classId = 0;
        this.$icon = status;
        this.$hasMenu = hasMenu;
        this.$modifier = companion;
        this.$changed = changed;
    }

    /**
     * The caller chooses the id. Because the function is stored untyped, id 1 requires a Function1
     * and any id other than 0 or 1 requires a Function0.
     */
    public StatusContentLambda(boolean hasMenu, Function function, Modifier.Companion companion, int changed, int classId) {
        this.classId = classId;
        this.$hasMenu = hasMenu;
        this.$icon = function;
        this.$modifier = companion;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int classId = this.classId;
        Object icon = this.$icon;
        Modifier.Companion companion = this.$modifier;
        int changed = this.$changed;
        switch (classId) {
            case 0:
                // Setting the lowest bit before updateChangedFlags forces the indicator to
                // recompose even when the status and modifier are unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean hasMenu = this.$hasMenu;
                SimpleNetworkDiagnosticDialogKt.ConnectionStatusIndicator((SimpleNetworkDiagnosticViewModel.ConnectionStatus) icon, hasMenu, companion, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean hasMenu2 = this.$hasMenu;
                PlayerSettings.DanmakuToggle(hasMenu2, (Function1) icon, companion, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Any id other than 0 and 1 lands here, so a mistyped id is drawn as LoadMoreItem, and
            // fails if the stored function is not a Function0.
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean hasMenu3 = this.$hasMenu;
                CategoryPage.LoadMoreItem(hasMenu3, (Function0) icon, companion, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
