/*
 * A suspending action that does nothing and returns at once when invoked.
 */
package com.quanonor.tvapp.ui.screens

internal class NoOpSuspendAction {
    suspend operator fun invoke() {}
}
