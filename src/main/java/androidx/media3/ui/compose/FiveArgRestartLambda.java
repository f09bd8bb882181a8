/*
 * Holds the arguments of one of six composable calls so that Compose can run that call again when
 * its recompose scope restarts. invoke receives the Composer and a changed int, casts the stored
 * fields back to the parameter types of the composable chosen by index, and calls it. Each
 * constructor sets index and fills five untyped slots. What each slot means depends on index, so a
 * constructor and its matching case must agree on types, or the cast in invoke throws
 * ClassCastException.
 */
package androidx.media3.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;
import androidx.navigation.NavHostController;

import com.quanonor.tvapp.data.models.Category;
import com.quanonor.tvapp.data.models.PlaySeason;
import com.quanonor.tvapp.ui.components.detail.EpisodeSelection;
import com.quanonor.tvapp.ui.screens.CategoryPage;
import com.quanonor.tvapp.ui.screens.SearchPageKt;
import com.quanonor.tvapp.ui.viewmodels.CategoryViewModel;
import com.quanonor.tvapp.ui.viewmodels.HistoryRecord;
import com.quanonor.tvapp.ui.viewmodels.MainViewModel;
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose lambda shared by several composables; {@code index} selects which one is re-invoked. */
public final class FiveArgRestartLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 calls PlayerSurfaceKt.i, 1 EpisodeGrid, 2 EpisodeRowPanel, 3
     * DynamicFilterSection and 4 DynamicCategoryPage; every other value falls through to
     * SearchInputArea.
     */
    public final int index;
    public final Object target;
    public final Object modifier;
    public final Object callback;
    public final Object param;
    public final Object extra;
    /**
     * The caller's change bitmask, captured when the lambda is created and reused on every
     * restart; only case 0 also receives the changed value passed to invoke.
     */
    public final int changedFlags;

    /**
     * Only this constructor takes index from the caller, so it is the only way to reach case 2 or
     * the default case. The Function and Modifier arguments must match the types that case casts
     * them to.
     */
    public FiveArgRestartLambda(Object target, Function1 callback, Function param, Function extra, Modifier modifier, int changedFlags, int index) {
        this.index = index;
        this.target = target;
        this.callback = callback;
        this.param = param;
        this.extra = extra;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the index 0 form, whose slots hold the Player, the Modifier, a Function1 and two
     * Function2 values, in the order case 0 casts them.
     */
    public FiveArgRestartLambda(Player player, Modifier modifier, Function1 callback, Function2 param, Function2 extra, int changedFlags) {
        this.index = 0;
        this.target = player;
        this.modifier = modifier;
        this.callback = callback;
        this.param = param;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Unlike the other cases, this one passes both the stored flags and the incoming
                // changed value and returns the callee's own result instead of Unit.
                return PlayerSurfaceKt.i((Player) this.target, (Modifier) this.modifier, (Function1) this.callback, (Function2) this.param, (Function2) this.extra, this.changedFlags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // ORing in 1 sets the lowest bit of the saved flags, which Compose treats as a
                // forced recomposition. updateChangedFlags then converts the rest of the bits
                // before the composable reads them.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EpisodeSelection.EpisodeGrid((List) this.target, (PlaySeason) this.param, (Function1) this.callback, (HistoryRecord) this.extra, (Modifier) this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EpisodeSelection.EpisodeRowPanel((DetailScreenState) this.target, (Function1) this.callback, (Function1) this.param, (Function0) this.extra, (Modifier) this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CategoryPage.DynamicFilterSection((Category) this.target, (Map) this.modifier, (String) this.param, (Function1) this.callback, (Modifier.Companion) this.extra, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // For index 4, callback holds the NavHostController, not a Function1.
                CategoryPage.DynamicCategoryPage((Category) this.target, (NavHostController) this.callback, (Modifier) this.modifier, (CategoryViewModel) this.param, (MainViewModel) this.extra, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SearchPageKt.SearchInputArea((String) this.target, (Function1) this.callback, (Function0) this.param, (Function1) this.extra, (Modifier) this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Index 1 form: target holds the episode list, param the PlaySeason and extra the
     * HistoryRecord, as case 1 expects.
     */
    public FiveArgRestartLambda(List list, PlaySeason playSeason, Function1 callback, HistoryRecord historyRecord, Modifier modifier, int changedFlags) {
        this.index = 1;
        this.target = list;
        this.param = playSeason;
        this.callback = callback;
        this.extra = historyRecord;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Index 4 form: param and extra carry the two view models rather than functions.
     */
    public FiveArgRestartLambda(Category category, NavHostController navigator, Modifier modifier, CategoryViewModel categoryViewModel, MainViewModel mainViewModel, int changedFlags) {
        this.index = 4;
        this.target = category;
        this.callback = navigator;
        this.modifier = modifier;
        this.param = categoryViewModel;
        this.extra = mainViewModel;
        this.changedFlags = changedFlags;
    }

    /**
     * Index 3 form: the modifier slot stores the filter Map and extra stores the
     * Modifier.Companion, so case 3 reads those two slots crosswise.
     */
    public FiveArgRestartLambda(Category category, Map map, String selected, Function1 callback, Modifier.Companion companion, int changedFlags) {
        this.index = 3;
        this.target = category;
        this.modifier = map;
        this.param = selected;
        this.callback = callback;
        this.extra = companion;
        this.changedFlags = changedFlags;
    }
}
