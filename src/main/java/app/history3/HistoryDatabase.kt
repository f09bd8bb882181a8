/*
 * Stores watch history in one local SQLite table with at most one row per anime, enforced by the
 * UNIQUE anime_id column. Two private companion extensions convert HistoryItem to ContentValues
 * and cursor rows back to HistoryItem, and every read and write method goes through them. saveItem
 * upserts, the list queries read newest-first, and getUnsynced with markSynced drives a sync cycle
 * through the is_synced flag. Each public method catches every exception and falls back to -1, 0,
 * null, an empty or partly filled list, or no effect.
 */
package app.history3

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.quanonor.tvapp.data.models.HistoryItem

class HistoryDatabase(context: Context) : SQLiteOpenHelper(context, "history.db", null, DATABASE_VERSION) {

    companion object {

        /**
         * Raising this makes onUpgrade drop and recreate the table, which discards stored history.
         */
        private const val DATABASE_VERSION = 1

        private const val TABLE_NAME = "history"

        // 定义列名
        private const val COLUMN_ID = "id"
        private const val COLUMN_SERVER_HISTORY_ID = "server_history_id" // 服务器端历史记录ID
        private const val COLUMN_ANIME_ID = "anime_id"
        private const val COLUMN_ANIME_NAME = "anime_name"
        private const val COLUMN_ANIME_PIC = "anime_pic"
        private const val COLUMN_CURRENT_EPISODE = "current_episode"
        private const val COLUMN_PLAY_LINE_NAME = "play_line_name"
        private const val COLUMN_EPISODE_NID = "episode_nid"
        private const val COLUMN_DURATION = "duration"
        private const val COLUMN_CURRENT_TIME = "current_time"
        private const val COLUMN_WATCH_PROGRESS = "watch_progress"
        private const val COLUMN_LAST_WATCH_TIME = "last_watch_time"
        private const val COLUMN_TOTAL_EPISODES = "total_episodes"
        private const val COLUMN_IS_SYNCED = "is_synced" // 是否已同步到服务器
        private const val COLUMN_CREATED_TIME = "created_time"
        private const val COLUMN_LAST_MODIFIED_TIME = "last_modified_time"

        // 将 HistoryItem 转为 ContentValues (用于 SQLite 存储)
        private fun HistoryItem.toContentValues(): ContentValues {
            // Both timestamps are set to now on every conversion. The table's own id column is
            // left out so SQLite assigns it, and the item's id goes to server_history_id instead.
            return ContentValues().apply {
                put(COLUMN_ANIME_ID, animeId)
                put(COLUMN_ANIME_NAME, animeName)
                put(COLUMN_ANIME_PIC, animePic)
                put(COLUMN_CURRENT_EPISODE, currentEpisode)
                put(COLUMN_PLAY_LINE_NAME, playLineName)
                put(COLUMN_EPISODE_NID, episodeNid)
                put(COLUMN_DURATION, duration)
                put(COLUMN_CURRENT_TIME, currentTime)
                put(COLUMN_WATCH_PROGRESS, watchProgress)
                put(COLUMN_LAST_WATCH_TIME, lastWatchTime)
                put(COLUMN_TOTAL_EPISODES, totalEpisodes)
                // Because is_synced is written from isFollowing here, any save of an item whose
                // isFollowing is false sets is_synced to 0 and puts the row back into getUnsynced.
                put(COLUMN_IS_SYNCED, if (this@toContentValues.isFollowing) 1 else 0) // 使用 this@toContentValues 明确引用 isFollowing
                put(COLUMN_SERVER_HISTORY_ID, id) // 直接映射 id
                put(COLUMN_CREATED_TIME, System.currentTimeMillis())
                put(COLUMN_LAST_MODIFIED_TIME, System.currentTimeMillis())
            }
        }

        // 将 Cursor 行转为 HistoryItem
        private fun Cursor.toHistoryItem(): HistoryItem {
            // Text columns other than anime_name fall back to an empty string when they hold SQL
            // NULL, and is_synced is read back into isFollowing, mirroring toContentValues.
            return HistoryItem(
                id = getInt(getColumnIndexOrThrow(COLUMN_SERVER_HISTORY_ID)), // 使用数据库列映射到 id
                animeId = getInt(getColumnIndexOrThrow(COLUMN_ANIME_ID)),
                animeName = getString(getColumnIndexOrThrow(COLUMN_ANIME_NAME)),
                animePic = getString(getColumnIndexOrThrow(COLUMN_ANIME_PIC)) ?: "",
                currentEpisode = getString(getColumnIndexOrThrow(COLUMN_CURRENT_EPISODE)) ?: "",
                playLineName = getString(getColumnIndexOrThrow(COLUMN_PLAY_LINE_NAME)) ?: "",
                episodeNid = getInt(getColumnIndexOrThrow(COLUMN_EPISODE_NID)),
                duration = getInt(getColumnIndexOrThrow(COLUMN_DURATION)),
                currentTime = getInt(getColumnIndexOrThrow(COLUMN_CURRENT_TIME)),
                watchProgress = getFloat(getColumnIndexOrThrow(COLUMN_WATCH_PROGRESS)),
                lastWatchTime = getLong(getColumnIndexOrThrow(COLUMN_LAST_WATCH_TIME)),
                totalEpisodes = getInt(getColumnIndexOrThrow(COLUMN_TOTAL_EPISODES)),
                isFollowing = getInt(getColumnIndexOrThrow(COLUMN_IS_SYNCED)) == 1, // 使用本地列的 isSynced 映射到 isFollowing
                0
            )
        }
    }

    /**
     * Any failure here is swallowed, so a schema error leaves only the statements that already
     * ran; later queries then throw inside their own try blocks and return their fallback values.
     */
    override fun onCreate(db: SQLiteDatabase) {
        try {
            // The UNIQUE anime_id lets saveItem's CONFLICT_REPLACE insert replace an existing row
            // for the same anime, and last_watch_time plus both timestamps must be present in
            // every insert.
            val createTableSql = """
            CREATE TABLE $TABLE_NAME (
                $COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT,
                $COLUMN_ANIME_ID INTEGER UNIQUE NOT NULL,
                $COLUMN_ANIME_NAME TEXT NOT NULL,
                $COLUMN_ANIME_PIC TEXT,
                $COLUMN_CURRENT_EPISODE TEXT,
                $COLUMN_PLAY_LINE_NAME TEXT,
                $COLUMN_EPISODE_NID INTEGER DEFAULT 0,
                $COLUMN_DURATION INTEGER DEFAULT 0,
                $COLUMN_CURRENT_TIME INTEGER DEFAULT 0,
                $COLUMN_WATCH_PROGRESS REAL DEFAULT 0.0,
                $COLUMN_LAST_WATCH_TIME INTEGER NOT NULL,
                $COLUMN_TOTAL_EPISODES INTEGER DEFAULT 0,
                $COLUMN_IS_SYNCED INTEGER DEFAULT 0,
                $COLUMN_SERVER_HISTORY_ID INTEGER DEFAULT 0,
                $COLUMN_CREATED_TIME INTEGER NOT NULL,
                $COLUMN_LAST_MODIFIED_TIME INTEGER NOT NULL
            )
        """
            db.execSQL(createTableSql)
            // 创建索引
            db.execSQL("CREATE INDEX idx_anime_id ON $TABLE_NAME($COLUMN_ANIME_ID)")
            db.execSQL("CREATE INDEX idx_last_watch_time ON $TABLE_NAME($COLUMN_LAST_WATCH_TIME)")
            db.execSQL("CREATE INDEX idx_is_synced ON $TABLE_NAME($COLUMN_IS_SYNCED)")
        } catch (e: Exception) {
        }
    }

    /**
     * Upgrades keep no data: the table is dropped and rebuilt through onCreate, whatever the old
     * and new versions are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        try {
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
            onCreate(db)
        } catch (e: Exception) {
        }
    }

    // 保存或更新历史记录
    fun saveItem(historyItem: HistoryItem): Long {
        // This tries an UPDATE keyed on anime_id first and inserts only when no row matched. The
        // result is the new row id after an insert, the number of updated rows after an update (at
        // most 1, given the UNIQUE key), or -1 on any exception.
        return try {
            val db = writableDatabase
            val contentValues = historyItem.toContentValues()


            val rowsUpdated = db.update(
                TABLE_NAME,
                contentValues,
                "$COLUMN_ANIME_ID = ?",
                arrayOf(historyItem.animeId.toString())
            )

            if (rowsUpdated == 0) {
                // If a row with this anime_id exists anyway, CONFLICT_REPLACE deletes it and
                // inserts a new row with a fresh id instead of failing.
                val insertId = db.insertWithOnConflict(
                    TABLE_NAME,
                    null,
                    contentValues,
                    SQLiteDatabase.CONFLICT_REPLACE
                )
                historyItem.animeName
                insertId
            } else {
                historyItem.animeName
                rowsUpdated.toLong()
            }
        } catch (e: Exception) {
            -1L
        }
    }

    // 获取最近的历史记录（扁平列表，最多100条）
    fun getAllHistory(): ArrayList<HistoryItem> {
        val historyList = ArrayList<HistoryItem>()
        try {
            val db = readableDatabase
            // This reads newest watch first, capped at 100 rows by the limit string. If an
            // exception hits mid-read, the rows added so far are still returned.
            val cursor: Cursor = db.query(
                TABLE_NAME,
                null,
                null,
                null,
                null,
                null,
                "$COLUMN_LAST_WATCH_TIME DESC",
                "100"
            )

            cursor.use {
                while (it.moveToNext()) {
                    historyList.add(it.toHistoryItem())
                }
            }
            historyList.size
        } catch (e: Exception) {
        }
        return historyList
    }

    // 获取最近几个历史记录
    fun getRecentItems(): ArrayList<HistoryItem> {
        val recentList = ArrayList<HistoryItem>()
        try {
            val db = readableDatabase
            // This uses the same ordering as getAllHistory with a limit of 10, so 25 stored rows
            // yield the 10 with the largest last_watch_time.
            val cursor: Cursor = db.query(
                TABLE_NAME,
                null,
                null,
                null,
                null,
                null,
                "$COLUMN_LAST_WATCH_TIME DESC",
                10.toString()
            )

            cursor.use {
                while (it.moveToNext()) {
                    recentList.add(it.toHistoryItem())
                }
            }
            recentList.size
        } catch (e: Exception) {
        }
        return recentList
    }

    // 根据动漫ID获取历史记录
    fun getByAnimeId(animeId: Int): HistoryItem? {
        return try {
            val db = readableDatabase
            // Since anime_id is UNIQUE, at most one row matches, and moveToFirst reads it.
            val cursor: Cursor = db.query(
                TABLE_NAME,
                null,
                "$COLUMN_ANIME_ID = ?",
                arrayOf(animeId.toString()),
                null,
                null,
                null
            )

            var historyItem: HistoryItem? = null
            cursor.use {
                if (it.moveToFirst()) {
                    historyItem = it.toHistoryItem()
                }
            }
            // historyItem 为 null 也是正常情况（该动漫没有历史记录）
            historyItem
        } catch (e: Exception) {
            null
        }
    }

    // 删除历史记录
    fun deleteByAnimeIds(animeIds: List<Int>): Int {
        return try {
            val db = writableDatabase
            // There is one placeholder per id, so [3, 7] gives "anime_id IN (?,?)" with args ["3",
            // "7"] and the ids are bound, not concatenated. Any exception yields 0, the same
            // result as deleting nothing.
            val whereClause = "$COLUMN_ANIME_ID IN (${animeIds.joinToString(",") { "?" }})"
            val args = animeIds.map { it.toString() }.toTypedArray()

            val deletedCount = db.delete(TABLE_NAME, whereClause, args)
            deletedCount
        } catch (e: Exception) {
            0
        }
    }

    // 获取未同步的记录
    fun getUnsynced(): ArrayList<HistoryItem> {
        val unsyncedList = ArrayList<HistoryItem>()
        try {
            val db = readableDatabase
            // This returns rows with is_synced 0, most recently modified first, with no limit.
            val cursor: Cursor = db.query(
                TABLE_NAME,
                null,
                "$COLUMN_IS_SYNCED = ?",
                arrayOf("0"),
                null,
                null,
                "$COLUMN_LAST_MODIFIED_TIME DESC"
            )

            cursor.use {
                while (it.moveToNext()) {
                    unsyncedList.add(it.toHistoryItem())
                }
            }
            unsyncedList.size
        } catch (e: Exception) {
        }
        return unsyncedList
    }

    // 标记为已同步
    fun markSynced(animeIds: ArrayList<Int>) {
        try {
            val db = writableDatabase
            // Only is_synced and last_modified_time change, and other columns keep their saved
            // values. Ids that are not in the table match nothing in the IN clause.
            val contentValues = ContentValues().apply {
                put(COLUMN_IS_SYNCED, 1)
                put(COLUMN_LAST_MODIFIED_TIME, System.currentTimeMillis())
            }

            val whereClause = "$COLUMN_ANIME_ID IN (${animeIds.joinToString(",") { "?" }})"
            val args = animeIds.map { it.toString() }.toTypedArray()

            db.update(TABLE_NAME, contentValues, whereClause, args)
        } catch (e: Exception) {
        }
    }
}
