/*
 * A suspending wrapper that forwards to the component's delayed focus request.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.components.PageStateManager

private suspend fun ComponentLoadTask(component: PageStateManager) {
    component.requestFocusAfterDelay()
}
