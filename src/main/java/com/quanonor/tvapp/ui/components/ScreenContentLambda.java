/*
 * Replays one of thirteen screen-level composables through a single (Composer, Int) lambda that
 * holds four untyped slots plus the change flags. The classId set at construction selects the
 * target, and that branch casts each slot to the type the target takes. The slot names fit only
 * some branches: the same slot holds a string, list, view model, callback or modifier depending on
 * the id. Passing values that do not match the id's expected types fails with a ClassCastException
 * at invoke time, not at construction.
 */
package com.quanonor.tvapp.ui.components;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.data.models.LoginState;
import com.quanonor.tvapp.data.models.User;
import com.quanonor.tvapp.ui.screens.CommonActionComposable;
import com.quanonor.tvapp.ui.screens.EpisodesPageKt;
import com.quanonor.tvapp.ui.screens.HomePageKt;
import com.quanonor.tvapp.ui.screens.MemberInfoPageKt;
import com.quanonor.tvapp.ui.screens.QRLoginPageKt;
import com.quanonor.tvapp.ui.screens.SearchPageKt;
import com.quanonor.tvapp.ui.screens.TopicDetailScreenKt;
import com.quanonor.tvapp.ui.screens.TopicScreenKt;
import com.quanonor.tvapp.ui.screens.main.MainScreenKt;
import com.quanonor.tvapp.ui.viewmodels.HomeViewModel;
import com.quanonor.tvapp.ui.viewmodels.MainViewModel;
import com.quanonor.tvapp.ui.viewmodels.SearchViewModel;
import com.quanonor.tvapp.ui.viewmodels.SimpleNetworkDiagnosticViewModel;
import com.quanonor.tvapp.ui.viewmodels.TopicUiState;
import com.quanonor.tvapp.ui.viewmodels.TopicViewModel;
import com.quanonor.tvapp.ui.viewmodels.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The ids are 0 NetworkErrorPage, 1 SimpleNetworkDiagnosticDialog, 2 ErrorOverlay, 3 EpisodesPage,
 * 4 HomePage, 5 MemberInfoPage, 6 UserInfoSection, 7 QRLoginPage, 8 SearchPage, 9 animeGrid, 10
 * topicScreen and 11 allTopicsSection. Any other id, including the 12 set by the first
 * constructor, goes to MainScreen.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * A general-purpose slot; for instance, it holds the error message for id 0, the episode list
     * for id 3 and the user view model for id 7.
     */
    public final Object $action;
    public final int $changed;
    public final Object $errorTitle;
    public final int classId;
    public final Object $retryText;
    public final Object $title;

    /**
     * Fixed at id 12, which reaches the default branch. That branch reads action as f1.k0_2,
     * errorTitle as MainViewModel, title as UserViewModel and retryText as Function0.
     */
    public ScreenContentLambda(f1.k0_2 navController, MainViewModel mainViewModel, UserViewModel userViewModel, Function0 function0, int changed) {
        this.classId = 12;
        this.$action = navController;
        this.$errorTitle = mainViewModel;
        this.$title = userViewModel;
        this.$retryText = function0;
        this.$changed = changed;
    }

    /**
     * The only constructor whose id is not fixed, so the caller must place the arguments in the
     * slots that the chosen branch casts. For example, id 0 needs a String in action and Function0
     * values in retryText and errorTitle.
     */
    public ScreenContentLambda(Object action, Object retryText, Object errorTitle, Object title, int changed, int classId) {
        this.classId = classId;
        this.$action = action;
        this.$retryText = retryText;
        this.$errorTitle = errorTitle;
        this.$title = title;
        this.$changed = changed;
    }

    /**
     * Fixed at id 3. The Function1 goes into errorTitle and the Function0 into retryText, matching
     * the order in which EpisodesPage is called below.
     */
    public ScreenContentLambda(ArrayList arrayList, Function1 function1, Function0 function0, Modifier.Companion companion, int changed) {
        this.classId = 3;
        this.$action = arrayList;
        this.$errorTitle = function1;
        this.$retryText = function0;
        this.$title = companion;
        this.$changed = changed;
    }

    /**
     * Fixed at id 7. The view model goes into action, even though QRLoginPage takes it third after
     * the two callbacks.
     */
    public ScreenContentLambda(Function0 function0, Function0 function02, UserViewModel userViewModel, Modifier.Companion companion, int changed) {
        this.classId = 7;
        this.$retryText = function0;
        this.$errorTitle = function02;
        this.$action = userViewModel;
        this.$title = companion;
        this.$changed = changed;
    }

    /**
     * Fixed at id 8. The Function1 is stored in action and the view model in errorTitle, matching
     * the casts in the SearchPage branch.
     */
    public ScreenContentLambda(Function0 function0, Function1 function1, Modifier.Companion companion, SearchViewModel searchViewModel, int changed) {
        this.classId = 8;
        this.$retryText = function0;
        this.$action = function1;
        this.$title = companion;
        this.$errorTitle = searchViewModel;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int classId = this.classId;
        Object action = this.$action;
        Object retryText = this.$retryText;
        Object errorTitle = this.$errorTitle;
        Object title = this.$title;
        int changed = this.$changed;
        // Every branch sets the lowest bit of the stored flags before updateChangedFlags, forcing
        // the target to recompose. Every branch then returns Unit.
        switch (classId) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NetworkErrorPageKt.NetworkErrorPage((String) action, (Function0) retryText, (Function0) errorTitle, (Modifier.Companion) title, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SimpleNetworkDiagnosticDialogKt.SimpleNetworkDiagnosticDialog((SimpleNetworkDiagnosticViewModel.NetworkDiagnosticUiState) action, (Function0) retryText, (Function0) errorTitle, (Modifier.Companion) title, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                com.quanonor.tvapp.ui.components.detail.ErrorOverlayKt.ErrorOverlay((String) action, (Function0) retryText, (Function0) errorTitle, (Modifier) title, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                EpisodesPageKt.EpisodesPage((ArrayList) action, (Function1) errorTitle, (Function0) retryText, (Modifier.Companion) title, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here retryText carries a Modifier rather than a callback, and errorTitle and
                // title carry the two view models.
                HomePageKt.HomePage((f1.k0_2) action, (Modifier) retryText, (HomeViewModel) errorTitle, (MainViewModel) title, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MemberInfoPageKt.MemberInfoPage((User) action, (Function0) retryText, (Function0) errorTitle, (Modifier.Companion) title, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CommonActionComposable.UserInfoSection((LoginState) action, (Function0) retryText, (Function0) errorTitle, (Modifier.Companion) title, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                QRLoginPageKt.QRLoginPage((Function0) retryText, (Function0) errorTitle, (UserViewModel) action, (Modifier.Companion) title, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SearchPageKt.SearchPage((Function0) retryText, (Function1) action, (Modifier.Companion) title, (SearchViewModel) errorTitle, composer, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Ids 9 and 11 share a layout: a grid state in retryText, a PageStateManager in
                // errorTitle and an item callback in title.
                TopicDetailScreenKt.animeGrid((List) action, (LazyGridState) retryText, (PageStateManager) errorTitle, (Function1) title, composer, updateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TopicScreenKt.topicScreen((Function1) action, (Modifier) retryText, (TopicViewModel) errorTitle, (MainViewModel) title, composer, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TopicScreenKt.allTopicsSection((TopicUiState) action, (LazyGridState) retryText, (PageStateManager) errorTitle, (Function1) title, composer, updateChangedFlags12);
                return Unit.INSTANCE;
            // This branch catches id 12 and any unlisted id. An unexpected id whose slots do not
            // hold MainScreen's types fails on the casts.
            default:
                int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MainScreenKt.MainScreen((f1.k0_2) action, (MainViewModel) errorTitle, (UserViewModel) title, (Function0) retryText, composer, updateChangedFlags13);
                return Unit.INSTANCE;
        }
    }
}
