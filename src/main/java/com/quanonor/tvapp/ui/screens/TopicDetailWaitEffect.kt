/*
 * Waits 200 ms and then asks detailLoader to request focus. It does this only when a topic detail
 * is present and not loading.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.runtime.State
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.viewmodels.TopicUiState
import kotlinx.coroutines.delay

internal suspend fun TopicDetailWaitEffect(detailLoader: PageStateManager, topicState: State<TopicUiState>) {
    if (topicState.value.currentTopicDetail == null || topicState.value.isLoading) return
    // delay can be cancelled, so cancelling the calling coroutine during the wait skips the focus
    // request.
    delay(200)
    detailLoader.requestFocusAfterDelay()
}
