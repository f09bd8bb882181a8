/*
 * Reacts to each history list emission by ignoring the value and regrouping histories from the
 * repository in the view model's scope, cancelling any previous regrouping job.
 */
package app.history

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HistoryListCollector(private val viewModel: LocalHistoryViewModel) : FlowCollector<List<Any?>>
{
    private var job: Job? = null
    override suspend fun emit(value: List<Any?>) =
        viewModel.viewModelScope.launch {
            try {
                val grouped = viewModel.repository.groupHistories()
                // A cancelled job skips publishing stale groups, and exceptions are swallowed so
                // groups keep their last value.
                if (isActive) viewModel.mutableGroups.value = grouped
            } catch (_: Exception) {}
        }.also { job?.cancel(); job = it }.let { Unit }
}
