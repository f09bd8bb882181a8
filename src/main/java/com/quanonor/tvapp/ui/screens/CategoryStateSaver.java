/*
 * Saves a category page's state when its disposable effect ends. On dispose it first stores the
 * scroll position through the page state manager. It then snapshots the current filter values,
 * video list, paging data and keyword into a CategoryState. That state goes to the main view model
 * under the category's id.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.quanonor.tvapp.data.models.Category;
import com.quanonor.tvapp.ui.components.PageStateManager;
import com.quanonor.tvapp.ui.viewmodels.CategoryState;
import com.quanonor.tvapp.ui.viewmodels.CategoryUiState;
import com.quanonor.tvapp.ui.viewmodels.MainViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

public final class CategoryStateSaver implements DisposableEffectResult {
    public final PageStateManager scrollState;
    public final Map pageStates;
    public final MainViewModel viewModel;
    public final Category category;
    public final State categoryUiState;
    public final MutableState keyword;

    public CategoryStateSaver(PageStateManager scrollState, Map pageStates, MainViewModel viewModel, Category category, State categoryUiState, MutableState keyword) {
        this.scrollState = scrollState;
        this.pageStates = pageStates;
        this.viewModel = viewModel;
        this.category = category;
        this.categoryUiState = categoryUiState;
        this.keyword = keyword;
    }

    @Override
    public final void dispose() {
        scrollState.savePageState();
        // Turns each filter key's MutableState into its current String value, in the source map's
        // key order.
        Map filterValues = new LinkedHashMap<>(MapsKt.mapCapacity(pageStates.size()));
        for (Map.Entry entry : (Set<Map.Entry>) pageStates.entrySet()) {
            filterValues.put(entry.getKey(), ((String) ((MutableState) entry.getValue()).getValue()));
        }
        int categoryId = category.getId();
        // Each getter reads the UI state's current value, so the list, page, more-data flag and
        // cursor are taken as they stand at disposal.
        CategoryState state = new CategoryState(((CategoryUiState) categoryUiState.getValue()).getVideoList(), ((CategoryUiState) categoryUiState.getValue()).getCurrentPage(), ((CategoryUiState) categoryUiState.getValue()).getHasMoreData(), ((CategoryUiState) categoryUiState.getValue()).getNextCursor(), filterValues, (String) keyword.getValue());
        viewModel.updateCategoryState(categoryId, state);
    }
}
