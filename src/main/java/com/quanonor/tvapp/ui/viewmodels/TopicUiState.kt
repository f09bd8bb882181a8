/*
 * Immutable snapshot of the topic screen's state. Defaults give an idle, empty screen with no
 * detail, search or selection, and with canLoadMore starting true so paging is allowed.
 */
package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.data.models.Topic
import com.quanonor.tvapp.data.models.TopicDetail

data class TopicUiState(
    val topics: List<Topic> = emptyList(),
    val hotTopics: List<Topic> = emptyList(),
    val currentTopicDetail: TopicDetail? = null,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val searchKeyword: String = "",
    val searchResults: List<Topic> = emptyList(),
    val isSearching: Boolean = false,
    val canLoadMore: Boolean = true,
    val selectedTopicId: Long? = null
)
