package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.quanonor.tvapp.ui.viewmodels.SimpleNetworkDiagnosticViewModel
import com.quanonor.tvapp.ui.viewmodels.UpdateViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function3

/**
 * Item content for MyPage's function grid, with update and diagnostic actions remembered per
 * view-model instance.
 */
@Suppress("FunctionNaming")
internal class MyPageItem(
    private val onAccountClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onAboutClick: () -> Unit,
    private val updateModel: UpdateViewModel,
    private val networkDiagnosticModel: SimpleNetworkDiagnosticViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changedFlags: Int,
    ) {
        var changed = changedFlags
        // The scope is never compared; skip only when the flags show no change and the composer
        // allows skipping.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1691598622,
                    changed,
                    -1,
                    "com.quanonor.tvapp.ui.screens.MyPage.<anonymous>.<anonymous>.<anonymous> (MyPage.kt:132)"
                )
            }
            // Both groups share this key and are told apart only by position, so their order must
            // not change.
            composer.startReplaceGroup(5004770)
            val updateModel = this.updateModel
            // Comparison is by instance, so the same action object is reused until a different
            // view model arrives.
            val updateChanged = composer.changedInstance(updateModel)
            var updateAction = composer.rememberedValue()
            if (updateChanged || updateAction === Composer.Empty) {
                updateAction = UpdateDialogAction(updateModel, 1)
                composer.updateRememberedValue(updateAction)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val diagnosticModel = this.networkDiagnosticModel
            val diagnosticChanged = composer.changedInstance(diagnosticModel)
            var diagnosticAction = composer.rememberedValue()
            if (diagnosticChanged || diagnosticAction === Composer.Empty) {
                diagnosticAction = DiagnosticDialogAction(diagnosticModel, 2)
                composer.updateRememberedValue(diagnosticAction)
            }
            composer.endReplaceGroup()
            // Passing 0 as changed gives no knowledge of the arguments, so FunctionGridSection
            // compares each one itself.
            CommonActionComposable.FunctionGridSection(
                onAccountClick = onAccountClick,
                onSettingsClick = onSettingsClick,
                onAboutClick = onAboutClick,
                onUpdateClick = updateAction as () -> Unit,
                onNetworkDiagnosticClick = diagnosticAction as () -> Unit,
                modifier = null,
                composer = composer,
                changed = 0x0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
