/*
 * Holds a view model and an anime id, and when invoked suspends on the view model's
 * loadAnimeDetail for that id.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoadAnimeDetailCoroutine(
    private val viewModel: DetailViewModel,
    private val animeId: Int,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        viewModel.loadAnimeDetail(animeId)
    }
}
