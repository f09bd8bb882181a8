package com.quanonor.tvapp.ui.screens

/**
 * Maps a position in the topic detail anime grid (TopicAnimeGridBuilder kind 0) to the content type
 * of the anime there.
 */
internal class TopicAnimeContentTypeByIndex(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws if p1 is outside items; the mapper's result may be null.
     */
    override fun invoke(p1: Int): Any? = mapper(items[p1])
}
