/*
 * Renders the personal-page function grid as a lazy-list item, passing the three click callbacks
 * straight through and building the update and diagnostic click actions from their view models.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanonor.tvapp.ui.viewmodels.SimpleNetworkDiagnosticViewModel
import com.quanonor.tvapp.ui.viewmodels.UpdateViewModel

@Suppress("FunctionNaming", "UNCHECKED_CAST")
internal class MyPageItem(
    private val onAccountClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onAboutClick: () -> Unit,
    private val updateModel: UpdateViewModel,
    private val networkDiagnosticModel: SimpleNetworkDiagnosticViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // remember keyed on the view model keeps the same action object across recompositions and
        // recreates it only when a different model is passed, so FunctionGridSection receives a
        // stable callback.
        val updateAction = remember(updateModel) { UpdateDialogAction(updateModel, 1) }
        val diagnosticAction = remember(networkDiagnosticModel) { DiagnosticDialogAction(networkDiagnosticModel, 2) }
        FunctionGridSection(
            onAccountClick,
            onSettingsClick,
            onAboutClick,
            onUpdateClick = updateAction as () -> Unit,
            onDiagnosticClick = diagnosticAction as () -> Unit,
        )
    }
}
