/*
 * Click action with two modes chosen by constructor: one writes a captured index into a
 * MutableIntState, the other asks a DetailViewModel to load anime detail for that index.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.MutableIntState;

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailActionCallback implements Function0 {
    public final int variant;
    public final int $channelIndex;
    // MutableIntState for variant 0, DetailViewModel otherwise
    public final Object target;

    @Override
    public final Object invoke() {
        // Variant 0 casts target to MutableIntState and any other variant to DetailViewModel; each
        // constructor sets target and variant together so the casts hold.
        switch (this.variant) {
            case 0:
                ((MutableIntState) this.target).setIntValue(this.$channelIndex);
                return Unit.INSTANCE;
            default:
                ((DetailViewModel) this.target).loadAnimeDetail(this.$channelIndex);
                return Unit.INSTANCE;
        }
    }

    public DetailActionCallback(MutableIntState currentCategoryIndex, int channelIndex) {
        this.variant = 0;
        this.$channelIndex = channelIndex;
        this.target = currentCategoryIndex;
    }

    public DetailActionCallback(DetailViewModel viewModel, int channelIndex) {
        this.variant = 1;
        this.target = viewModel;
        this.$channelIndex = channelIndex;
    }
}
