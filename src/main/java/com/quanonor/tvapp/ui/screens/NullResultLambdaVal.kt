/*
 * A shared lambda that ignores its argument and always returns null.
 */
package com.quanonor.tvapp.ui.screens

private val NullResultLambda = { _: Any? -> null }
