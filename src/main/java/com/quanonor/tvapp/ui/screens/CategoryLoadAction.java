/*
 * Builds a no-argument action that reads the current filter selections and search keyword from
 * Compose state and asks the category view model for videos. The constructor used decides the
 * request: one clears the error and reloads the list, the other appends the next page. State is
 * read when the action runs, not when it is built, so each run uses whatever is selected at that
 * moment.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.MutableState;

import com.quanonor.tvapp.data.models.Category;
import com.quanonor.tvapp.ui.viewmodels.CategoryViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class CategoryLoadAction implements Function0 {
    public final Category category;
    public final Map keywordStates;
    public final MutableState keyword;
    public final CategoryViewModel viewModel;
    public final int caseIndex;

    /**
     * Putting the view model first selects case 1, the full reload.
     */
    public CategoryLoadAction(CategoryViewModel viewModel, Map keywordStates, Category category, MutableState keyword) {
        this.caseIndex = 1;
        this.viewModel = viewModel;
        this.keywordStates = keywordStates;
        this.category = category;
        this.keyword = keyword;
    }

    /**
     * Putting the map first selects case 0, loading more.
     */
    public CategoryLoadAction(Map keywordStates, CategoryViewModel viewModel, Category category, MutableState keyword) {
        this.caseIndex = 0;
        this.keywordStates = keywordStates;
        this.viewModel = viewModel;
        this.category = category;
        this.keyword = keyword;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Copies each filter key's current String state value into a new map sized for the
                // source, keeping the source's key order; for example a→state("x") and b→state("")
                // become a→"x" and b→"".
                Map filterValues = new LinkedHashMap<>(MapsKt.mapCapacity(keywordStates.size()));
                for (Map.Entry entry : (Set<Map.Entry>) this.keywordStates.entrySet()) {
                    filterValues.put(entry.getKey(), ((String) ((MutableState) entry.getValue()).getValue()));
                }
                String keywordValue = (String) keyword.getValue();
                this.viewModel.loadMore(this.category, filterValues, keywordValue);
                return Unit.INSTANCE;
            }
            default: {
                // Clearing the error first puts the reset ahead of the new request.
                viewModel.clearError();
                Map filterValues = new LinkedHashMap<>(MapsKt.mapCapacity(keywordStates.size()));
                for (Map.Entry entry : (Set<Map.Entry>) this.keywordStates.entrySet()) {
                    filterValues.put(entry.getKey(), ((String) ((MutableState) entry.getValue()).getValue()));
                }
                String keywordValue = (String) keyword.getValue();
                // The trailing true is passed only on this reload path; the other path calls
                // loadMore instead.
                this.viewModel.loadVideoList(this.category, filterValues, keywordValue, true);
                return Unit.INSTANCE;
            }
        }
    }
}
