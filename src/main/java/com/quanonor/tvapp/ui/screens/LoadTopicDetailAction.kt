/*
 * A suspending action that asks TopicViewModel for the detail of the stored topicId. The
 * CoroutineScope argument is not used.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.TopicViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoadTopicDetailAction(
    private val viewModel: TopicViewModel,
    private val topicId: Long,
) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.getTopicDetail(topicId)
    }
}
