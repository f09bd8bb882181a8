package com.quanonor.tvapp.ui.screens

/**
 * The content type of every topic detail anime cell (TopicAnimeGridBuilder): ignores its argument
 * and always returns null; one shared instance.
 */
object TopicAnimeNullContentType : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }

}
