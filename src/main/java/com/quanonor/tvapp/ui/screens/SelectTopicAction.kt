/*
 * Records the chosen topic as the focused item key "topic_<id>" before handing the topic to the
 * callback.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.data.models.Topic
import com.quanonor.tvapp.ui.components.PageStateManager

private fun selectTopicAction(
    viewModel: PageStateManager,
    topic: Topic,
    onTopicSelected: (Topic) -> Unit
) {
    viewModel.focusedItemKey.value = "topic_${topic.id}"
    onTopicSelected(topic)
}
