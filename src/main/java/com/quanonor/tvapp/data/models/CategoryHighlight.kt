/*
 * Unannotated, so not serializable: groups AnimeListItem entries under one category id and name.
 */
package com.quanonor.tvapp.data.models

data class CategoryHighlight(
    val categoryId: Int,
    val categoryName: String,
    val items: List<AnimeListItem>
)
