/*
 * Builds a press handler whose variant is fixed by the constructor used. Variant 0 takes a
 * DetailViewModel and the detail State: it hides any visible overlay, and runs the action only
 * when the display mode is HIDDEN. Variant 1 takes a MutableLongState and a MutableState: it runs
 * the action only when the press lands within 2000 ms of the stored press time. The broadly typed
 * fields serve both variants.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel;
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState;
import com.quanonor.tvapp.ui.viewmodels.state.UIDisplayMode;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class UpdateButtonLabel implements Function0 {
    /**
     * This holds a DetailViewModel in variant 0 and a MutableLongState in variant 1. The casts in
     * invoke rely on the variant matching the constructor used.
     */
    public final Object viewModel;
    public final Function0 onAction;
    public final State uiState;
    public final int variant;

    public UpdateButtonLabel(Function0 onAction, MutableLongState lastBackPressTime, MutableState clearAllExpanded) {
        this.variant = 1;
        this.onAction = onAction;
        this.viewModel = lastBackPressTime;
        this.uiState = clearAllExpanded;
    }

    public UpdateButtonLabel(DetailViewModel detailViewModel, Function0 function0, State state) {
        this.variant = 0;
        this.viewModel = detailViewModel;
        this.onAction = function0;
        this.uiState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Hide any visible overlay first; only run the action once everything is hidden
                if (CollectionsKt.listOf(new UIDisplayMode[]{UIDisplayMode.PLAYER_CONTROLS, UIDisplayMode.PAGE_UI, UIDisplayMode.EPISODE_SELECTION, UIDisplayMode.SETTINGS}).contains(((DetailScreenState) this.uiState.getValue()).getUiControl().getDisplayMode())) {
                    ((DetailViewModel) this.viewModel).hideControls();
                } else if (((DetailScreenState) this.uiState.getValue()).getUiControl().getDisplayMode() == UIDisplayMode.HIDDEN) {
                    // Display modes outside the four listed, other than HIDDEN, do nothing here.
                    this.onAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                // A second press within 2 seconds runs the action; otherwise record the press time and set the flag
                long currentTimeMillis = System.currentTimeMillis();
                Object obj = this.viewModel;
                // If the last press was recorded at t, a press at t+1500 runs the action, while
                // one at t+2500 records a new time instead. Running the action does not update the
                // stored time, so any later press within 2000 ms of t also runs it.
                if (currentTimeMillis - ((MutableLongState) obj).getLongValue() <= 2000) {
                    this.onAction.invoke();
                } else {
                    ((MutableLongState) obj).setLongValue(currentTimeMillis);
                    Boolean visible = Boolean.TRUE;
                    ((MutableState) this.uiState).setValue(visible);
                }
                return Unit.INSTANCE;
        }
    }
}
