/*
 * Holds one topic as parsed by Gson from keys of the same names, where count, times and sort order
 * fall back to 0 when not passed, and builds a Topic from the smaller TopicListItem.
 */
package com.quanonor.tvapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * 专题实体类
 */
data class Topic(
    @SerializedName("id")
    val id: Long,
    
    @SerializedName("name")
    val name: String,
    
    @SerializedName("description")
    val description: String,
    
    @SerializedName("coverImage")
    val coverImage: String,
    
    @SerializedName("animeCount")
    val animeCount: Int = 0,
    
    @SerializedName("createTime")
    val createTime: Long = 0,
    
    @SerializedName("updateTime")
    val updateTime: Long = 0,
    
    @SerializedName("sortOrder")
    val sortOrder: Int = 0
) {
    /**
     * Lets callers build a Topic from a list entry without an instance.
     */
    companion object {
        /**
         * 从 TopicListItem 转换为 Topic
         */
        fun fromTopicListItem(item: TopicListItem): Topic {
            // TopicListItem has no description or times, so description becomes empty and
            // createTime, updateTime and sortOrder keep their 0 defaults.
            return Topic(
                id = item.topicId,
                name = item.title,
                description = "",
                coverImage = item.pic,
                animeCount = item.count
            )
        }
    }
}
