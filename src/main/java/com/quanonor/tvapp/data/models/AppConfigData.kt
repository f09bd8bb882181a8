/*
 * Serializable app configuration holding categories, hot keywords, banners and one announcement;
 * ads falls back to an empty list when absent.
 */
package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AppConfigData(
    val categories: List<Category>,
    val ads: List<String> = emptyList(),
    val hotKeywords: List<String>,
    val banner: List<Banner>,
    val announcement: Announcement
)
