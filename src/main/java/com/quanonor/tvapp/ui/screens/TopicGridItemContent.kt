package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.m1_2
import com.quanonor.tvapp.data.models.Topic
import com.quanonor.tvapp.ui.components.PageStateManager

/**
 * 主题网格项组合式函数
 */
fun TopicGridItemContent(
    topics: List<Topic>,
    listController: PageStateManager,
    onTopicClick: (Topic) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val topic = topics[index]
    val itemId = "topic_${topic.id}"
    val modifier = m1_2.B(Modifier, listController, itemId)
    val clickLambda = { SelectTopicAction(listController, topic, onTopicClick) }
    topicCard(topic, modifier, clickLambda)
}
