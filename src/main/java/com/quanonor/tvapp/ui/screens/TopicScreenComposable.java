/*
 * Captures the arguments of a topic detail screen call so the screen can be re-run as a composable
 * taking a Composer and a change mask. On invocation it calls
 * TopicDetailScreenKt.topicDetailScreen with the stored topic id, the back and open callbacks,
 * both view models and the rebuilt mask.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanonor.tvapp.ui.viewmodels.MainViewModel;
import com.quanonor.tvapp.ui.viewmodels.TopicViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopicScreenComposable implements Function2 {
    public final long topicId;
    public final Function0 onBack;
    public final Function1 onOpen;
    public final TopicViewModel topicViewModel;
    public final MainViewModel mainViewModel;
    public final int changedFlags;

    public TopicScreenComposable(long topicId, Function0 onBack, Function1 onOpen, TopicViewModel topicViewModel, MainViewModel mainViewModel, int changedFlags) {
        this.topicId = topicId;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.topicViewModel = topicViewModel;
        this.mainViewModel = mainViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composableObj, Object changedObj) {
        Composer composer = (Composer) composableObj;
        ((Number) changedObj).intValue();
        // The lowest bit is set on the captured mask before updateChangedFlags, which marks this
        // re-run as forced.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TopicViewModel topics = this.topicViewModel;
        MainViewModel main = this.mainViewModel;
        TopicDetailScreenKt.topicDetailScreen(topicId, onBack, this.onOpen, topics, main, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
