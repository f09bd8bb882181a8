/*
 * No-argument action that clears the topic view model's error and then requests the detail for the
 * stored topic id, in that order so the reset comes before the new request.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.ui.viewmodels.TopicViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopicDetailLoader implements Function0<Unit> {
    public final TopicViewModel viewModel;
    public final long topicId;

    public TopicDetailLoader(TopicViewModel viewModel, long topicId) {
        this.viewModel = viewModel;
        this.topicId = topicId;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.clearError();
        this.viewModel.getTopicDetail(this.topicId);
        return Unit.INSTANCE;
    }
}
