/*
 * Exposes a HistoryRepository's history flows to the UI and keeps a grouped view of them. The
 * plain lists and the syncing flag are the repository's own StateFlows passed through. groups is
 * filled from repository.groupHistories when the view model starts, and histories is collected by
 * a HistoryListCollector while the view model lives. All coroutines run in viewModelScope, so
 * clearing the view model cancels them.
 */
package app.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanonor.tvapp.repository.HistoryGroup
import com.quanonor.tvapp.repository.HistoryRepository
import com.quanonor.tvapp.ui.viewmodels.HistoryUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LocalHistoryViewModel(val repository: HistoryRepository) : ViewModel()
{
    val histories: StateFlow<List<Any>> = repository.histories
    val recentHistories: StateFlow<List<Any>> = repository.recentHistories
    val isSyncing: StateFlow<Boolean> = repository.isSyncing
    
    val mutableGroups = MutableStateFlow<List<HistoryGroup>>(emptyList())
    val groups: StateFlow<List<Any?>> = mutableGroups
    
    private val mutableUiState = MutableStateFlow(HistoryUiState())
    val uiState: StateFlow<Any> = mutableUiState
    
    private var refreshJob: Job? = null
    
    init {
        // Regroup whenever the history list changes
        viewModelScope.launch {
            histories.collect(HistoryListCollector(this@LocalHistoryViewModel))
        }
        viewModelScope.launch {
            try {
                // A failure here is swallowed and leaves groups as the empty list.
                val grouped = repository.groupHistories()
                mutableGroups.value = grouped
            } catch (_: Exception) {}
        }
        refreshJob?.cancel()
        // Keeps a job alive that ticks every five minutes until cleared
        refreshJob = viewModelScope.launch {
            while (true) {
                delay(300_000)
            }
        }
    }
    
    override fun onCleared()
    {
        super.onCleared()
        refreshJob?.cancel()
    }
    
    companion object
    {
        const val stable = 0
    }
}
