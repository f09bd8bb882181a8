package app.history

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class HistoryListCollector(private val viewModel: HistoryViewModel2) : FlowCollector<List<Any?>>
{
    override suspend fun emit(value: List<Any?>) =
        viewModel.viewModelScope.launch {
            try {
                val grouped = viewModel.repository.groupHistories()
                viewModel.mutableGroups.value = grouped
            } catch (_: Exception) {}
        }.let { Unit }
}
