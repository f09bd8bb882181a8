/*
 * Flow collector that receives an item index and asks the topic view model for the next page when
 * that index nears the end of the loaded topics.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.State;

import com.quanonor.tvapp.ui.viewmodels.TopicUiState;
import com.quanonor.tvapp.ui.viewmodels.TopicViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TopicLoadMoreCollector implements FlowCollector {
    public final TopicViewModel viewModel;
    public final State uiState;

    public TopicLoadMoreCollector(TopicViewModel viewModel, State<TopicUiState> uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Integer it = (Integer) obj;
        // With 20 topics loaded, index 15 meets 15 >= 20 - 5 and triggers a load, while index 14
        // does not. A null index never does, and canLoadMore is asked only once the index test
        // passes.
        int size = ((TopicUiState) uiState.getValue()).getTopics().size();
        // Load the next page once the visible index is within five items of the end
        if (it != null && it >= size - 5 && viewModel.canLoadMore()) {
            this.viewModel.loadMoreTopics();
        }
        return Unit.INSTANCE;
    }
}
