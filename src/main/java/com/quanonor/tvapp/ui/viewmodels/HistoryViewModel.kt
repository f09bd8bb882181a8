/*
 * Backs the history screen: it fetches watch history from the server through HistoryRepository,
 * keeps one entry per anime, sorts entries into day buckets, and publishes them in a single
 * HistoryUiState flow together with the following list from AnimeRepository. Each public action
 * launches a coroutine in viewModelScope, calls a repository, and writes a copied state carrying
 * either a message or an error string, which the UI later clears with clearMessage or clearError.
 * History deletions sent to the server change local data only after the server answers with code 1
 * or 200, and the remaining entries are then regrouped. Every catch block first calls
 * handleAuthInvalidation, so an unauthenticated session clears the token instead of showing an
 * error. Selection mode keeps two sets of anime ids, one for history items and one for following
 * items.
 */
package com.quanonor.tvapp.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import work.AuthErrors
import com.quanonor.tvapp.data.models.FollowingItem
import com.quanonor.tvapp.data.models.HistoryItem
import com.quanonor.tvapp.repository.AnimeRepository
import com.quanonor.tvapp.repository.HistoryGroup
import com.quanonor.tvapp.repository.HistoryRepository
import com.quanonor.tvapp.repository.UserRepository
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HistoryViewModel(
    private val historyRepository: HistoryRepository,
    private val userRepository: UserRepository,
    private val animeRepository: AnimeRepository
) : ViewModel() {

    companion object {
        private const val TAG = "UIHistoryViewModel"
    }

    /**
     * Every write copies the current value, so fields that a write does not name keep their
     * previous values.
     */
    private val _uiState = MutableStateFlow(HistoryUiState())
    val uiState: StateFlow<HistoryUiState> = _uiState.asStateFlow()

    /**
     * observeFollowingData is the only code that writes followingItems. loadData and the other
     * following actions only tell the repository to load or delete, and the results reach uiState
     * through that collector.
     */
    init {
        // 初始化时监听追番数据
        observeFollowingData()
        loadData()
    }

    /**
     * Codes 1 and 200 both count as success. Deleted entries are dropped, and the rest are sorted
     * newest first before distinctBy runs. Because distinctBy keeps the first entry per animeId,
     * only the latest watch of each anime survives. On failure the list is empty and the server's
     * msg becomes the error. Exceptions thrown by the repository are left to the caller.
     */
    private suspend fun fetchServerHistoryItems(): Pair<List<HistoryItem>, String?> {
        val response = historyRepository.fetchServerHistories()
        return if (response.code == 1 || response.code == 200) {
            response.data.histories
                .filter { !it.isDeleted }
                .map { it.toHistoryItem() }
                .sortedByDescending { it.lastWatchTime }
                .distinctBy { it.animeId } to null
        } else {
            emptyList<HistoryItem>() to response.msg
        }
    }

    /**
     * Buckets are measured from the current moment, not from midnight. If it is now Wednesday
     * 10:00, weekAgo is the previous Wednesday 10:00. An entry from that day at 09:00 goes to
     * "更早", while one at 11:00 goes to "一周内". A non-empty input always yields all four groups in
     * fixed order, even when some are empty.
     */
    private fun groupHistories(histories: List<HistoryItem>): List<HistoryGroup> {
        if (histories.isEmpty()) {
            return emptyList()
        }

        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val weekAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }

        val todayList = histories.filter {
            val cal = Calendar.getInstance().apply { timeInMillis = it.lastWatchTime }
            isSameDay(cal, today)
        }.sortedByDescending { it.lastWatchTime }

        val yesterdayList = histories.filter {
            val cal = Calendar.getInstance().apply { timeInMillis = it.lastWatchTime }
            isSameDay(cal, yesterday)
        }.sortedByDescending { it.lastWatchTime }

        val thisWeekList = histories.filter {
            val cal = Calendar.getInstance().apply { timeInMillis = it.lastWatchTime }
            // The isSameDay check keeps yesterday's entries that fall earlier than the current
            // clock time out of this group, since those also satisfy before(yesterday).
            cal.after(weekAgo) && cal.before(yesterday) && !isSameDay(cal, yesterday)
        }.sortedByDescending { it.lastWatchTime }

        val earlierList = histories.filter {
            val cal = Calendar.getInstance().apply { timeInMillis = it.lastWatchTime }
            cal.before(weekAgo)
        }.sortedByDescending { it.lastWatchTime }

        return listOf(
            HistoryGroup("今天", todayList),
            HistoryGroup("昨天", yesterdayList),
            HistoryGroup("一周内", thisWeekList),
            HistoryGroup("更早", earlierList)
        )
    }

    /**
     * Returns true only when AuthErrors.isUnauthenticated accepts the error. The token is then
     * cleared and loading and error are reset, and callers return at once so their own failure
     * message is not shown.
     */
    private fun handleAuthInvalidation(error: Throwable): Boolean {
        if (!AuthErrors.isUnauthenticated(error)) {
            return false
        }
        userRepository.clearUserToken()
        _uiState.value = _uiState.value.copy(isLoading = false, error = null)
        return true
    }

    /**
     * Compares year and day-of-year in each Calendar's own time zone. Both calendars here come
     * from Calendar.getInstance, so the device's default zone decides where a day starts.
     */
    private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
               cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    // ==================== 核心功能 ====================

    /**
     * 加载数据
     * 从服务器获取历史记录并更新 UI 状态，然后加载追番数据
     */
    private fun loadData() {
        // The history state is written before loadAllFollowingAnime runs. If that call throws, the
        // catch replaces only isLoading and error, and the new history lists stay in place.
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)

            try {
                val (historyItems, error) = fetchServerHistoryItems()
                val historyGroups = groupHistories(historyItems)
                _uiState.value = _uiState.value.copy(
                    historyItems = historyItems,
                    historyGroups = historyGroups,
                    isLoading = false,
                    error = error,
                    historyCount = historyItems.size
                )
                animeRepository.loadAllFollowingAnime()
            } catch (e: Exception) {
                if (handleAuthInvalidation(e)) {
                    return@launch
                }
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "加载数据失败: ${e.message}"
                )
            }
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // This differs from loadData in three ways: it clears any old error first, it waits for
        // refreshFollowingAnime before writing the history state, and it sets "刷新完成" only when the
        // server reported no error.
        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(isLoading = true, error = null)

                val (historyItems, error) = fetchServerHistoryItems()
                val historyGroups = groupHistories(historyItems)

                animeRepository.refreshFollowingAnime()

                _uiState.value = _uiState.value.copy(
                    historyItems = historyItems,
                    historyGroups = historyGroups,
                    isLoading = false,
                    error = error,
                    message = if (error == null) "刷新完成" else null,
                    historyCount = historyItems.size
                )
            } catch (e: Exception) {
                if (handleAuthInvalidation(e)) {
                    return@launch
                }
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "刷新失败: ${e.message}"
                )
            }
        }
    }

    /**
     * 监听追番数据
     * 从 AnimeRepository 获取追番数据并更新 UI 状态
     */
    private fun observeFollowingData() {
        viewModelScope.launch {
            animeRepository.followingAnime.collect { followingItems ->
                _uiState.value = _uiState.value.copy(followingItems = followingItems)
            }
        }
    }

    /**
     * 移除历史记录项目
     */
    fun removeHistoryItem(item: HistoryItem) {
        viewModelScope.launch {
            try {
                // This does not set isLoading, so the list stays visible while the request is in
                // flight.
                val response = historyRepository.deleteServerHistory(listOf(item.animeId))
                if (response.code == 1 || response.code == 200) {
                    // The local list changes only after the server confirms. Every entry with this
                    // animeId is removed, from the list and from the local database.
                    historyRepository.removeHistories(listOf(item.animeId))
                    // The list is filtered in memory rather than fetched again, and the groups are
                    // rebuilt from what remains.
                    val updatedHistoryItems = _uiState.value.historyItems.filterNot { it.animeId == item.animeId }
                    val updatedHistoryGroups = groupHistories(updatedHistoryItems)
                    _uiState.value = _uiState.value.copy(
                        historyItems = updatedHistoryItems,
                        historyGroups = updatedHistoryGroups,
                        message = "删除成功",
                        historyCount = updatedHistoryItems.size
                    )
                } else {
                    _uiState.value = _uiState.value.copy(error = "删除失败: ${response.msg}")
                }
            } catch (e: Exception) {
                if (handleAuthInvalidation(e)) {
                    return@launch
                }
                _uiState.value = _uiState.value.copy(error = "删除失败: ${e.message}")
            }
        }
    }

    /**
     * 清空所有历史记录
     */
    fun clearAllHistory() {
        // The ids come from the history list already in uiState, so entries the server has that
        // were never loaded are not sent. With an empty list no request is made, and the local
        // store is still cleared.
        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(isLoading = true)
                val animeIds = _uiState.value.historyItems.map { it.animeId }
                if (animeIds.isNotEmpty()) {
                    val response = historyRepository.deleteServerHistory(animeIds)

                    if (response.code != 1 && response.code != 200) {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            error = "清空失败: ${response.msg}"
                        )
                        // On a server failure the local store and the list stay untouched.
                        return@launch
                    }
                }
                historyRepository.clearHistories()
                _uiState.value = _uiState.value.copy(
                    historyItems = emptyList(),
                    historyGroups = emptyList(),
                    isLoading = false,
                    message = "已清空所有历史记录",
                    isSelectionMode = false,
                    selectedHistoryItems = emptySet(),
                    historyCount = 0
                )
            } catch (e: Exception) {
                if (handleAuthInvalidation(e)) {
                    return@launch
                }
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "清空失败: ${e.message}"
                )
            }
        }
    }

    /**
     * 查找历史记录项目
     */
    fun findHistoryItem(animeId: Int): HistoryItem? {
        // Searches only the history list in memory. It returns null before the first load
        // finishes, or after the entry has been removed.
        return _uiState.value.historyItems.find { it.animeId == animeId }
    }

    /**
     * 删除选中的历史记录项目
     */
    fun deleteSelectedHistoryItems() {
        // The selection is copied before launching, so toggles made while the request runs do not
        // change what is deleted. An empty selection returns without starting a coroutine or
        // touching isLoading.
        val selectedItems = _uiState.value.selectedHistoryItems.toList()
        if (selectedItems.isEmpty()) return

        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(isLoading = true)

                val response = historyRepository.deleteServerHistory(selectedItems)

                if (response.code == 1 || response.code == 200) {
                    historyRepository.removeHistories(selectedItems)
                    val updatedHistoryItems = _uiState.value.historyItems.filterNot { it.animeId in selectedItems }
                    val updatedHistoryGroups = groupHistories(updatedHistoryItems)

                    _uiState.value = _uiState.value.copy(
                        historyItems = updatedHistoryItems,
                        historyGroups = updatedHistoryGroups,
                        isLoading = false,
                        message = "删除成功: ${selectedItems.size}条记录",
                        isSelectionMode = false,
                        selectedHistoryItems = emptySet(),
                        historyCount = updatedHistoryItems.size
                    )
                } else {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = "删除失败: ${response.msg}"
                    )
                }
            } catch (e: Exception) {
                if (handleAuthInvalidation(e)) {
                    return@launch
                }
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "删除失败: ${e.message}"
                )
            }
        }
    }

    /**
     * 获取历史记录数量
     */
    fun getHistoryCount(): Int {
        // Reads the current snapshot, so it reflects only the last completed load or deletion.
        return _uiState.value.historyCount
    }

    /**
     * 获取格式化的观看进度
     */
    fun getFormattedProgress(historyItem: HistoryItem): String {
        // watchProgress is treated as a fraction. For example, 0.456 becomes 45.6, and toInt
        // truncates that to 45, giving "观看进度: 45%".
        return "观看进度: ${(historyItem.watchProgress * 100).toInt()}%"
    }

    /**
     * 获取格式化的观看时间
     */
    fun getFormattedTime(historyItem: HistoryItem): String {
        return "${historyItem.getFormattedCurrentTime()} / ${historyItem.getFormattedDuration()}"
    }

    // ==================== 选择模式功能 ====================

    /**
     * 进入选择模式
     */
    fun enterSelectionMode() {
        // Both selection sets are emptied on entry and on exit, so selections never carry over
        // from one session to the next.
        _uiState.value = _uiState.value.copy(
            isSelectionMode = true,
            selectedHistoryItems = emptySet(),
            selectedFollowingItems = emptySet()
        )
    }

    /**
     * 退出选择模式
     */
    fun exitSelectionMode() {
        _uiState.value = _uiState.value.copy(
            isSelectionMode = false,
            selectedHistoryItems = emptySet(),
            selectedFollowingItems = emptySet()
        )
    }

    /**
     * 切换历史记录项目选择状态
     */
    fun toggleHistoryItemSelection(animeId: Int) {
        // Works as a set symmetric toggle. Toggling 7 on {3, 7} gives {3}, and toggling 5 gives
        // {3, 5, 7}. Selection mode is not checked here.
        val currentSelection = _uiState.value.selectedHistoryItems
        val newSelection = if (animeId in currentSelection) {
            currentSelection - animeId
        } else {
            currentSelection + animeId
        }
        _uiState.value = _uiState.value.copy(selectedHistoryItems = newSelection)
    }

    /**
     * 切换追番项目选择状态
     */
    fun toggleFollowingItemSelection(animeId: Int) {
        val currentSelection = _uiState.value.selectedFollowingItems
        val newSelection = if (animeId in currentSelection) {
            currentSelection - animeId
        } else {
            currentSelection + animeId
        }
        _uiState.value = _uiState.value.copy(selectedFollowingItems = newSelection)
    }

    /**
     * 全选历史记录项目
     */
    fun selectAllHistoryItems() {
        // Replaces the selection with every loaded history id rather than adding to it. It does
        // not turn on selection mode by itself.
        val allIds = _uiState.value.historyItems.map { it.animeId }.toSet()
        _uiState.value = _uiState.value.copy(selectedHistoryItems = allIds)
    }

    /**
     * 全选追番项目
     */
    fun selectAllFollowingItems() {
        val allIds = _uiState.value.followingItems.map { it.animeId }.toSet()
        _uiState.value = _uiState.value.copy(selectedFollowingItems = allIds)
    }

    // ==================== 追番相关功能 ====================

    /**
     * 取消追番
     * 调用 AnimeRepository 的删除追番数据方法
     */
    fun unfollowAnime(item: FollowingItem) {
        viewModelScope.launch {
            try {
                // 准备删除请求数据
                val itemsToDelete = listOf(
                    item.animeId
                )

                // The following list in uiState is not edited here. It changes only if the
                // repository's followingAnime flow emits again, which the collector then picks up.
                animeRepository.deleteFollowingAnime(itemsToDelete)

                _uiState.value = _uiState.value.copy(message = "取消追番成功")
            } catch (e: Exception) {
                if (handleAuthInvalidation(e)) {
                    return@launch
                }
                _uiState.value = _uiState.value.copy(error = "取消追番失败: ${e.message}")
            }
        }
    }

    /**
     * 取消选中的关注项目
     * 调用 AnimeRepository 的删除追番数据方法，并退出选择模式
     */
    fun unfollowSelectedItems() {
        // Uses the same snapshot and empty guard as deleteSelectedHistoryItems. The message counts
        // the selected ids.
        val selectedItems = _uiState.value.selectedFollowingItems.toList()
        if (selectedItems.isEmpty()) return

        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(isLoading = true)

                animeRepository.deleteFollowingAnime(selectedItems)

                // 退出选择模式
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    message = "取消关注: ${selectedItems.size}部动画",
                    isSelectionMode = false,
                    selectedFollowingItems = emptySet()
                )
            } catch (e: Exception) {
                if (handleAuthInvalidation(e)) {
                    return@launch
                }
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "取消关注失败: ${e.message}"
                )
            }
        }
    }

    // ==================== 服务器同步功能 ====================

    /**
     * 同步历史记录
     */
    fun syncHistories() {
        // Fetches and regroups history like refreshData, but it leaves the following list alone.
        // "同步完成" is set only when no server error came back.
        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(isLoading = true, error = null)
                val (historyItems, error) = fetchServerHistoryItems()
                val historyGroups = groupHistories(historyItems)
                _uiState.value = _uiState.value.copy(
                    historyItems = historyItems,
                    historyGroups = historyGroups,
                    isLoading = false,
                    error = error,
                    message = if (error == null) "同步完成" else null,
                    historyCount = historyItems.size
                )
            } catch (e: Exception) {
                if (handleAuthInvalidation(e)) {
                    return@launch
                }
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "同步失败: ${e.message}"
                )
            }
        }
    }

    // ==================== 其他功能 ====================

    /**
     * 清除错误信息
     */
    fun clearError() {
        // Called by the UI after it has shown the error, so the same error is not shown again when
        // the state is next collected.
        _uiState.value = _uiState.value.copy(error = null)
    }

    /**
     * 清除消息
     */
    fun clearMessage() {
        // Called by the UI after it has shown the message, so the same message is not shown again.
        _uiState.value = _uiState.value.copy(message = null)
    }
}
