/*
 * Keeps a local SQLite watch history in step with a server and exposes it as state flows. Local
 * writes go to HistoryDatabase, and loadLocalHistories then rereads the database into histories
 * and recentHistories. startSyncHistories pushes unsynced rows and pulls changes since the stored
 * sync time. It applies server deletions and newer server rows, stores a new sync time and rereads
 * the database. The sync time lives in SharedPreferences as epoch seconds, and isSyncing lets only
 * one sync run at a time; all server calls but recordProgress can throw IllegalStateException on
 * an authentication-failure message.
 */
package com.quanonor.tvapp.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.quanonor.tvapp.api.service.HistoryApiService
import com.quanonor.tvapp.data.models.DeleteLogItem
import com.quanonor.tvapp.data.models.HistoryApiItem
import com.quanonor.tvapp.data.models.HistoryItem
import com.quanonor.tvapp.data.models.HistoryResponseData
import com.quanonor.tvapp.data.models.RecordProgressPayload
import com.quanonor.tvapp.data.models.ResultResponse
import app.history3.HistoryDatabase
import work.AuthErrors
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HistoryRepository(
    private val historyApiService: HistoryApiService,
    private val context: Context
) {

    // SharedPreferences用于存储最后同步时间
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    // 数据库实例
    private val databaseHelper = HistoryDatabase(context)

    // 历史记录列表状态流
    private val _histories = MutableStateFlow<List<HistoryItem>>(emptyList())
    /**
     * Holds the whole result of getAllHistory and is replaced as one list on each reload, never
     * edited item by item.
     */
    val histories: StateFlow<List<HistoryItem>> = _histories.asStateFlow()

    // 同步状态标志，防止多次同时同步
    private val _isSyncing = MutableStateFlow(false)
    /**
     * Set to true by compareAndSet in startSyncHistories and reset in its finally block, so it is
     * true only while a sync is running.
     */
    val isSyncing: StateFlow<Boolean> = _isSyncing.asStateFlow()

    // 近期历史记录
    private val _recentHistories = MutableStateFlow<List<HistoryItem>>(emptyList())
    /**
     * Filled from getRecentItems and refreshed every time histories is reloaded.
     */
    val recentHistories: StateFlow<List<HistoryItem>> = _recentHistories.asStateFlow()

    companion object {
        private const val TAG = "HistoryRepository"
        private const val PREF_NAME = "history_prefs"
        private const val KEY_LAST_SYNC_TIME = "last_sync_time"
    }

    /**
     * Runs a database read on whichever thread constructs the repository, so both flows hold
     * stored data before anyone collects them.
     */
    init {
        // 初始化时从数据库加载数据
        loadLocalHistories()
    }

    /**
     * 获取最后一次同步时间戳
     */
    private fun getLastSyncTime(): Int {
        // A missing or zero value gives a window of 90 days: 7776000000 ms is 90 × 86,400,000, and
        // the result is in seconds, as the server expects. Otherwise the stored time is returned.
        val lastSyncTime = sharedPrefs.getInt(KEY_LAST_SYNC_TIME, 0)
        return if (lastSyncTime == 0) {
            // 第一次同步，返回90天前的时间戳
            ((System.currentTimeMillis() - 7776000000) / 1000).toInt()
        } else {
            // Written by updateLastSyncTime as epoch seconds, so no unit conversion is needed
            // here.
            lastSyncTime
        }
    }

    /**
     * 判断两个日历是否在同一天
     */
    private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        // Both calendars come from Calendar.getInstance in the default time zone, so days split at
        // local midnight. Comparing YEAR as well keeps the same DAY_OF_YEAR in different years
        // apart.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * 从 SQLite 数据库加载本地历史记录
     */
    private fun loadLocalHistories() {
        // A failing read is logged and leaves both flows at their previous values.
        try {
            val historyItems = databaseHelper.getAllHistory()
            _histories.value = historyItems
            updateRecentHistories()
        } catch (e: Exception) {
            Log.e(TAG, "加载本地历史记录失败", e)
        }
    }

    /**
     * 处理删除日志
     */
    private suspend fun processDeleteLog(deleteLog: List<DeleteLogItem>) {
        if (deleteLog.isEmpty()) return

        val idsToDelete = mutableListOf<Int>()
        for (item in deleteLog) {
            val objectId = item.objectId
            // deletedAt arrives in seconds, while lastWatchTime is compared in milliseconds. For
            // example, deletedAt 1,700,000,000 becomes 1,700,000,000,000.
            val deletedAtMs = item.deletedAt * 1000L

            val localItem = databaseHelper.getByAnimeId(objectId)
            // A row is removed only if it was last watched before the server deletion. A local
            // watch at 1,700,000,100,000 ms against the deletion above survives, and an item with
            // no local row is skipped.
            if (localItem != null && localItem.lastWatchTime < deletedAtMs) {
                idsToDelete.add(objectId)
            }
        }

        // All matching ids go to the database in one batch call, which is skipped when nothing
        // matched.
        if (idsToDelete.isNotEmpty()) {
            databaseHelper.deleteByAnimeIds(idsToDelete)
        }
    }

    /**
     * 处理服务器返回的历史记录
     */
    private suspend fun processServerHistories(serverHistories: List<HistoryApiItem>): Int {
        var processedCount = 0

        for (serverItem in serverHistories) {
            // Server rows flagged as deleted are never written here; removals come only through
            // deleteLog.
            if (serverItem.isDeleted) continue

            val historyItem = serverItem.toHistoryItem()
            val localItem = databaseHelper.getByAnimeId(historyItem.animeId)

            // The server row wins only when its lastWatchTime is strictly newer, so on equal times
            // the local row is kept.
            if (localItem == null) {
                // 本地不存在，新增到本地
                databaseHelper.saveItem(historyItem)
            } else if (historyItem.lastWatchTime > localItem.lastWatchTime) {
                // 服务器数据更新，更新本地
                databaseHelper.saveItem(historyItem)
            }
            // Counts every non-deleted server item, including ones left unchanged locally, so this
            // is not the number of rows written.
            processedCount++
        }

        return processedCount
    }

    /**
     * 将本地未同步的数据推送到服务器
     */
    private suspend fun syncUnsyncedToServer() {
        // Every exception is swallowed, including the IllegalStateException from
        // postServerHistory, so the sync still goes on to the pull step and the rows stay unsynced
        // for the next run.
        try {
            val unsyncedItems = databaseHelper.getUnsynced()
            if (unsyncedItems.isEmpty()) {
                return
            }

            // 转换为服务器格式并上报
            val historyItemsForServer = unsyncedItems.map { historyItem ->
                historyItem.toServerJson()
            }

            val response = postServerHistory(historyItemsForServer)

            // Only codes 1 and 200 mark rows as synced; on any other code they stay unsynced and
            // are sent again on the next sync.
            if (response.code == 1 || response.code == 200) {
                val syncedAnimeIds = unsyncedItems.map { it.animeId }
                databaseHelper.markSynced(ArrayList(syncedAnimeIds))
            }

        } catch (e: Exception) {
        }
    }

    /**
     * 更新最后同步时间
     */
    private fun updateLastSyncTime() {
        // Stored as Int epoch seconds, the same unit getLastSyncTime returns to the server.
        val currentTimeSeconds = (System.currentTimeMillis() / 1000).toInt()
        // apply writes to disk in the background, but the next getInt in this process already sees
        // the new value.
        sharedPrefs.edit().putInt(KEY_LAST_SYNC_TIME, currentTimeSeconds).apply()
    }

    /**
     * 更新近期历史记录
     */
    private fun updateRecentHistories() {
        try {
            val recentItems = databaseHelper.getRecentItems()
            _recentHistories.value = recentItems
        } catch (e: Exception) {
            Log.e(TAG, "加载近期历史记录失败", e)
        }
    }

    /**
     * 添加本地观看记录
     */
    suspend fun addLocalWatchHistory(
        animeId: Int,
        animeName: String,
        animePic: String,
        currentEpisode: String,
        playLineName: String = "",
        episodeNid: Int = 0,
        currentTime: Int,
        duration: Int
    ) {
        withContext(Dispatchers.IO) {
            try {
                // Progress is a fraction: currentTime 300 and duration 1200 give 0.25. A duration
                // of 0 or less gives 0 instead of a division by zero.
                val watchProgress = if (duration > 0) currentTime.toFloat() / duration else 0f

                // 创建新的历史记录
                val historyItem = HistoryItem(
                    0,
                    animeId,
                    animeName,
                    animePic,
                    currentEpisode,
                    playLineName,
                    episodeNid,
                    duration,
                    currentTime,
                    watchProgress,
                    System.currentTimeMillis(),
                    0,
                    false,
                    0
                )

                // The flows are reloaded only when saveItem returns a positive result; otherwise
                // they keep their old content.
                val result = databaseHelper.saveItem(historyItem)
                if (result > 0) {
                    // 重新加载数据
                    loadLocalHistories()
                }
            } catch (e: Exception) {
                Log.e(TAG, "添加本地观看记录失败", e)
            }
        }
    }


    /**
     * 查找指定动漫的历史记录
     */
    fun findHistory(animeId: Int): HistoryItem? {
        // A database error also yields null, so callers cannot tell a failure from an absent
        // record.
        return try {
            databaseHelper.getByAnimeId(animeId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取历史记录总数
     */
    fun getHistoryCount(): Int {
        return try {
            val db = databaseHelper.readableDatabase
            var count = 0
            // Counts rows straight from the history table rather than from the histories flow; any
            // error is reported as 0.
            val cursor = db.rawQuery("SELECT COUNT(*) FROM history", null)
            cursor.use {
                if (it.moveToFirst()) {
                    count = it.getInt(0)
                }
            }
            count
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 清空所有历史记录
     */
    suspend fun clearHistories() {
        withContext(Dispatchers.IO) {
            try {
                // 清空本地数据库
                val deletedCount = try {
                    val db = databaseHelper.writableDatabase
                    // With a null where clause every row is deleted, and the number of removed
                    // rows is returned.
                    db.delete("history", null, null)
                } catch (e: Exception) {
                    0
                }

                // If the table was already empty, the flows and the sync time are left untouched.
                // Removing the time makes the next getLastSyncTime fall back to the 90-day window.
                if (deletedCount > 0) {
                    _histories.value = emptyList()
                    _recentHistories.value = emptyList()

                    // 清除同步时间记录
                    sharedPrefs.edit().remove(KEY_LAST_SYNC_TIME).apply()
                }
            } catch (e: Exception) {
                Log.e(TAG, "清空历史记录失败", e)
            }
        }
    }

    /**
     * 获取当前本地历史记录
     */
    fun getLocalHistories(): List<HistoryItem> {
        // Returns the latest snapshot held in the flow, which changes only when loadLocalHistories
        // or clearHistories run.
        return _histories.value
    }

    /**
     * 将HistoryItem转换为Map格式（用于API调用）
     */
    fun historyItemToMap(historyItem: HistoryItem): Map<String, Any> {
        // This is the same conversion syncUnsyncedToServer applies before uploading.
        return historyItem.toServerJson()
    }

    /**
     * 将HistoryItem列表转换为Map列表（用于API调用）
     */
    fun historyItemsToMaps(historyItems: List<HistoryItem>): List<Map<String, Any>> {
        return historyItems.map { it.toServerJson() }
    }

    /**
     * 按时间分组历史记录
     */
    fun groupHistories(): List<HistoryGroup> {
        val now = Calendar.getInstance()
        // yesterday and oneWeekAgo keep the current time of day, so the week boundary falls at
        // this hour seven days back, not at midnight.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val oneWeekAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }

        val currentHistories = _histories.value

        // 今天的记录
        val todayItems = currentHistories.filter {
            val itemCal = Calendar.getInstance().apply { timeInMillis = it.lastWatchTime }
            isSameDay(itemCal, now)
        }.sortedByDescending { it.lastWatchTime }

        // 昨天的记录
        val yesterdayItems = currentHistories.filter {
            val itemCal = Calendar.getInstance().apply { timeInMillis = it.lastWatchTime }
            isSameDay(itemCal, yesterday)
        }.sortedByDescending { it.lastWatchTime }

        // 一周内的记录（不是今天和昨天）
        val oneWeekItems = currentHistories.filter {
            val itemCal = Calendar.getInstance().apply { timeInMillis = it.lastWatchTime }
            // Say now is Wednesday 10:00. An item from last Wednesday at 11:00 lands here, while
            // one at 09:00 is before oneWeekAgo and goes to the earlier group.
            itemCal.after(oneWeekAgo) && itemCal.before(yesterday) && !isSameDay(itemCal, yesterday)
        }.sortedByDescending { it.lastWatchTime }

        // 更早的记录
        val earlierItems = currentHistories.filter {
            val itemCal = Calendar.getInstance().apply { timeInMillis = it.lastWatchTime }
            // Items from two to seven days back that fall before oneWeekAgo's exact time land here
            // too.
            itemCal.before(oneWeekAgo)
        }.sortedByDescending { it.lastWatchTime }

        // The four groups always come back in this order, each sorted newest first, and empty
        // groups are included.
        return listOf(
            HistoryGroup("今天", todayItems),
            HistoryGroup("昨天", yesterdayItems),
            HistoryGroup("一周内", oneWeekItems),
            HistoryGroup("更早", earlierItems)
        )
    }

    //region 服务器API方法（集成到Repository中）

    /**
     * 上报在线历史记录
     */
    suspend fun postServerHistory(histories: List<Map<String, Any>>): ResultResponse<Any> =
        withContext(Dispatchers.IO) {
            val response = historyApiService.postServerHistory(histories)
            // The sync time is left to startSyncHistories, which reads it after this upload.
            if (response.code != 200 && response.code != 1 && AuthErrors.isUnauthenticatedMessage(response.msg)) {
                throw IllegalStateException(response.msg)
            }
            response
        }

    /**
     * 获取用户历史记录
     */
    suspend fun fetchServerHistories(): ResultResponse<HistoryResponseData> {
        return withContext(Dispatchers.IO) {
            // Passing 0 asks for history without a time bound. Non-authentication failures are
            // returned as they are, unlike in getServerLastHistory.
            val response = historyApiService.getServerLastHistory(0)
            if (response.code == 1 || response.code == 200) {
                response
            } else if (AuthErrors.isUnauthenticatedMessage(response.msg)) {
                throw IllegalStateException(response.msg)
            } else {
                response
            }
        }
    }

    /**
     * 获取最后的历史记录（增量同步）
     */
    suspend fun getServerLastHistory(): HistoryResponseData = withContext(Dispatchers.IO) {
        // The request starts from the stored sync time, or from 90 days back when none is stored.
        val lastSyncTime = getLastSyncTime()
        val response = historyApiService.getServerLastHistory(lastSyncTime)
        if (response.code == 1 || response.code == 200) {
            response.data
        } else if (AuthErrors.isUnauthenticatedMessage(response.msg)) {
            throw IllegalStateException(response.msg)
        } else {
            // On a non-auth failure this throws as well, so the sync stops and the stored sync
            // time is kept.
            throw IllegalStateException(response.msg)
        }
    }

    /**
     * 删除在线历史记录
     */
    suspend fun deleteServerHistory(ids: List<Int>): ResultResponse<Any> =
        withContext(Dispatchers.IO) {
            val response = historyApiService.deleteServerHistory(ids)
            // Only the message is checked; a failure code without an authentication message is
            // returned like a success.
            if (AuthErrors.isUnauthenticatedMessage(response.msg)) {
                throw IllegalStateException(response.msg)
            }
            response
        }


    /**
     * 记录播放进度
     */
    suspend fun recordProgress(payload: RecordProgressPayload): ResultResponse<Unit> =
        withContext(Dispatchers.IO) {
            // The response is returned without any code or message check.
            historyApiService.recordProgress(payload)
        }
    //endregion

    //region 历史记录总控接口

    /**
     * 开始同步历史记录（总控函数）
     */
    suspend fun startSyncHistories(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            return
        }

        // A quick read that skips the dispatcher switch; the compareAndSet below is what makes
        // sure only one caller gets in.
        if (_isSyncing.value) {
            return
        }

        withContext(Dispatchers.IO) {
            if (!_isSyncing.compareAndSet(false, true)) {
                return@withContext
            }

            try {
                // 1. 上报本地未同步的记录
                syncUnsyncedToServer()

                // 2. 获取服务器历史记录
                val serverData = getServerLastHistory()
                // Deletions go first. A server row for an id just deleted then finds no local row
                // and is saved again.
                processDeleteLog(serverData.deleteLog)
                val processedCount = processServerHistories(serverData.histories)

                // 3. 更新同步时间
                updateLastSyncTime()

                // 4. 重新加载本地数据
                loadLocalHistories()

                Log.d(TAG, "历史记录同步完成，处理${processedCount}条记录")

            } finally {
                // The flag is reset even when getServerLastHistory throws. The exception still
                // reaches the caller, and the sync time stays unchanged because updateLastSyncTime
                // was never reached.
                _isSyncing.value = false
            }
        }
    }

    /**
     * 删除指定历史记录
     */
    suspend fun removeHistories(animeIds: List<Int>, isLoggedIn: Boolean = false) {
        withContext(Dispatchers.IO) {
            // The server call comes first, so an authentication failure throws before anything
            // local is deleted. Other server failures are ignored, and the local delete still
            // runs.
            if (isLoggedIn) {
                // 1. 调用删除接口
                deleteServerHistory(animeIds)
            }


            // 2. 删除本地数据
            val deletedCount = databaseHelper.deleteByAnimeIds(animeIds)
            // Flows are reloaded only when at least one row was actually removed.
            if (deletedCount > 0) {
                loadLocalHistories()
            }
        }
    }

    /**
     * 删除指定历史记录
     */
    suspend fun removeHistory(animeId: Int) {
        withContext(Dispatchers.IO) {
            try {
                // 删除本地数据
                val deletedCount = try {
                    val db = databaseHelper.writableDatabase
                    val whereClause = "anime_id = ?"
                    val whereArgs = arrayOf(animeId.toString())
                    // Deletes the local row by anime_id only: nothing is sent to the server, and a
                    // database error counts as zero rows deleted.
                    db.delete("history", whereClause, whereArgs)
                } catch (e: Exception) {
                    0
                }

                if (deletedCount > 0) {
                    loadLocalHistories()
                }
            } catch (e: Exception) {
                Log.e(TAG, "删除历史记录失败", e)
            }
        }
    }
    //endregion
}
