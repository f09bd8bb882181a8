package com.quanonor.tvapp.ui.screens

/**
 * The content type of the category page's video cells, as the left-out TransitionOrCategoryGridLambda uses
 * it; the built CategoryPage gives its video items no content type.
 */
internal object CategoryVideoNullContentType : (Any?) -> Any? {
    /**
     * Always returns null, whatever argument is passed in.
     */
    override fun invoke(p1: Any?) = null
}
