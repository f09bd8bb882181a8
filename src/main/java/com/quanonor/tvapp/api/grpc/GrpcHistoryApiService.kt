/*
 * Implements HistoryApiService on top of a gRPC watch-history service, converting between the
 * app's history models and protobuf messages. Every method switches to the IO dispatcher and
 * builds a fresh coroutine stub from the connection manager's channel. Reads page through
 * listHistories with a cursor and version pair, then turn each WatchHistory into a HistoryApiItem
 * by pulling episode title, line and episode id out of its attributes Struct. Writes, whether from
 * a typed payload or loosely typed maps, become HistoryUpsert messages sent with recordProgress.
 * No call catches exceptions, so a failing RPC throws to the caller instead of returning a non-OK
 * ResultResponse.
 */
package com.quanonor.tvapp.api.grpc

import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.quanonor.tvapp.api.grpc.connection.GrpcConnectionManager
import com.quanonor.tvapp.api.service.HistoryApiService
import com.quanonor.tvapp.data.models.ExtraInfo
import com.quanonor.tvapp.data.models.HistoryApiItem
import com.quanonor.tvapp.data.models.HistoryResponseData
import com.quanonor.tvapp.data.models.RecordProgressPayload
import com.quanonor.tvapp.data.models.ResultResponse

import io.grpc.Metadata

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.history2.KeyedMessage
import app.history2.ContentBundle
import app.history2.HistoryQuery
import app.history2.ProgressUpdate
import app.history2.HistoryUpsert
import app.history2.WatchHistory
import app.history2.WatchHistoryCoroutineStub

class GrpcHistoryApiService(
    private val connectionManager: GrpcConnectionManager
) : HistoryApiService {
    /**
     * A new stub is built on every call, so each request uses whatever channel requireChannel
     * returns at that moment rather than one captured at construction.
     */
    private fun stub(): WatchHistoryCoroutineStub {
        return WatchHistoryCoroutineStub(connectionManager.requireChannel())
    }

    override suspend fun getServerLastHistory(lastSyncTime: Int): ResultResponse<HistoryResponseData> = withContext(Dispatchers.IO) {
        val aggregated = mutableListOf<HistoryApiItem>()
        // Zero means no cursor yet, and the positive checks below keep it out of the request, so
        // the first query carries neither cursor field.
        var cursorId = 0L
        var cursorVersion = 0L
        var pageCount = 0

        // Page through the history until the cursor stops advancing, at most 20 pages
        while (true) {
            val request = HistoryQuery.newBuilder().apply {
                setLimit()
                setContentTypeToVod()
                setIncludeResource()
                setOrderDesc()
                if (cursorId > 0L) setCursorId(cursorId)
                if (cursorVersion > 0L) setCursorVersion(cursorVersion)
            }.build()

            val response = stub().listHistories(request, Metadata())
            // Only histories updated since lastSyncTime (seconds) are returned; 0 returns them all.
            val pageItems = response.historiesList.map { history -> history.toHistoryApiItem() }
                .filter { it.watchedAt >= lastSyncTime }
            aggregated.addAll(pageItems)

            // Paging continues only on a non-empty page with a positive next cursor that differs
            // in id or version from the one just sent. For example, sending 40/3 and receiving
            // 40/3 stops the loop instead of fetching the same page again.
            val hasMore = response.historiesCount > 0 &&
                response.nextCursor > 0L &&
                (response.nextCursor != cursorId || response.nextVersion != cursorVersion)
            pageCount += 1
            cursorId = response.nextCursor
            cursorVersion = response.nextVersion
            // The page is counted before this check, so at most 20 requests are made even if every
            // page reports more.
            if (!hasMore || pageCount >= 20) {
                break
            }
        }

        ResultResponse(
            code = 1,
            msg = "OK",
            data = HistoryResponseData(histories = aggregated, deleteLog = emptyList())
        )
    }

    override suspend fun postServerHistory(histories: List<Map<String, Any>>): ResultResponse<Any> = withContext(Dispatchers.IO) {
        // Maps without a numeric vodId become null and are dropped, so a list of only such maps
        // still returns OK without any RPC.
        val requests = histories.mapNotNull { item -> item.toRecordProgressRequest() }
        if (requests.isEmpty()) {
            return@withContext ResultResponse(code = 1, msg = "OK", data = Any())
        }
        // Requests go out one after another; if one throws, later ones are never sent while
        // earlier ones stay recorded.
        requests.forEach { request ->
            stub().recordProgress(request, Metadata())
        }
        ResultResponse(code = 1, msg = "OK", data = Any())
    }

    override suspend fun recordProgress(payload: RecordProgressPayload): ResultResponse<Unit> = withContext(Dispatchers.IO) {
        // The attribute keys match the ones toHistoryApiItem reads back, such as episode_title,
        // line_name and episode_id, so episode details survive the round trip.
        val snapshot = Struct.newBuilder()
            .putFields("cover_url", stringValue(payload.coverUrl))
            .putFields("line_name", stringValue(payload.lineName))
            .putFields("episode_title", stringValue(payload.episodeTitle))
            .putFields("content_type", stringValue(payload.contentType))
            .putFields("content_key", stringValue(payload.contentKey))
            .putFields("episode_id", numberValue(payload.episodeId.toDouble()))
            .build()

        val progress = ProgressUpdate.newBuilder().apply {
            setEpisodeId(payload.episodeId.toString())
            setEpisodeIndex(payload.episodeIndex)
            setLineId(payload.lineId)
            setPositionSeconds(payload.positionSeconds)
            // The percent is a fraction, so a value such as 1.2 is sent as 1.0 and a negative one
            // as 0.
            setPositionPercent(payload.positionPercent.coerceIn(0f, 1f))
            setTotalSeconds(payload.totalSeconds)
            setMarkCompleted(payload.markCompleted)
        }.build()

        val request = HistoryUpsert.newBuilder().apply {
            setContent(
                KeyedMessage.newBuilder().apply {
                    setType(payload.contentType)
                    setId(payload.contentId.toLong())
                    setKey(payload.contentKey)
                }.build()
            )
            setTitle(payload.title)
            setSnapshot(progress)
            setAttributes(snapshot)
            setClientVersion(System.currentTimeMillis())
        }.build()

        stub().recordProgress(request, Metadata())

        ResultResponse(code = 1, msg = "OK", data = Unit)
    }

    /**
     * Each id is sent as vod content with the id as both numeric id and key, the same shape
     * toRecordProgressRequest uses for vod entries.
     */
    override suspend fun deleteServerHistory(ids: List<Int>): ResultResponse<Any> = withContext(Dispatchers.IO) {
        stub().deleteHistory(
            ContentBundle.newBuilder().apply {
                addAllContents(
                    ids.map { id ->
                        KeyedMessage.newBuilder().apply {
                            setType("vod")
                            setId(id.toLong())
                            setKey(id.toString())
                        }.build()
                    }
                )
            }.build(),
            Metadata()
        )
        ResultResponse(code = 1, msg = "OK", data = Any())
    }

    private fun WatchHistory.toHistoryApiItem(): HistoryApiItem {
        // The title is the first non-blank RECENT_WATCH_KEYS value in attributes, and the same
        // search in resourceSnapshot is used only when that yields nothing.
        val fromSnapshot = attributes.firstNonBlank(*RECENT_WATCH_KEYS)
        val episodeTitle = if (fromSnapshot.isBlank()) resourceSnapshot.firstNonBlank(*RECENT_WATCH_KEYS) else fromSnapshot
        // The fallback to line happens only when line_name is absent; a line_name holding a
        // non-string Value gives protobuf's default empty string.
        val lineName = attributes.fieldsMap["line_name"]?.stringValue ?: attributes.fieldsMap["line"]?.stringValue ?: ""
        // episode_id is stored as a number, so 12.0 becomes 12, and a missing key gives 0.
        val episodeId = attributes.fieldsMap["episode_id"]?.numberValue?.toInt() ?: 0
        val extraInfo = ExtraInfo(
            lineName,
            episodeId,
            episodeTitle,
            formatSeconds(progressSeconds),
            formatSeconds(totalDurationSeconds)
        )
        // The content id fills both of the first two arguments, and updatedAt is passed in whole
        // seconds.
        return HistoryApiItem(
            content.id.toInt(),
            content.id.toInt(),
            title,
            resourceSnapshot.stringField("pic"),
            attributes.fieldsMap["remark"]?.stringValue ?: "",
            updatedAt.seconds,
            extraInfo,
            false,
            "tv"
        )
    }

    private fun Map<String, Any>.toRecordProgressRequest(): HistoryUpsert? {
        // Only a numeric vodId is accepted; a string such as "12" makes the whole entry null and
        // skipped.
        val vodId = (this["vodId"] as? Number)?.toLong() ?: return null
        val name = this["name"]?.toString() ?: ""
        val pic = this["pic"]?.toString() ?: ""
        val extraInfo = this["extraInfo"] as? Map<*, *>
        // An absent or non-map extraInfo leaves title and line empty and all numbers at zero.
        val episodeTitle = extraInfo?.get("name")?.toString() ?: ""
        val lineId = extraInfo?.get("sid")?.toString() ?: ""
        val episodeId = (extraInfo?.get("nid") as? Number)?.toInt() ?: 0
        val currentTime = (extraInfo?.get("currentTime") as? Number)?.toInt() ?: 0
        val duration = (extraInfo?.get("duration") as? Number)?.toInt() ?: 0
        // Position over duration, for example 300 of 1200 seconds gives 0.25; a zero duration
        // gives 0 rather than dividing by zero.
        val percent = if (duration > 0) currentTime.toFloat() / duration else 0f

        // Here line_name holds the sid value from extraInfo, so reads return the line id where
        // recordProgress stores a line name.
        val snapshot = Struct.newBuilder()
            .putFields("cover_url", stringValue(pic))
            .putFields("line_name", stringValue(lineId))
            .putFields("episode_title", stringValue(episodeTitle))
            .putFields("content_type", stringValue("vod"))
            .putFields("content_key", stringValue(vodId.toString()))
            .putFields("episode_id", numberValue(episodeId.toDouble()))
            .build()

        val progress = ProgressUpdate.newBuilder().apply {
            setEpisodeId(episodeId.toString())
            // The map has no separate episode index, so the episode id doubles as the index.
            setEpisodeIndex(episodeId)
            setLineId(lineId)
            setPositionSeconds(currentTime)
            setPositionPercent(percent.coerceIn(0f, 1f))
            setTotalSeconds(duration)
            // Completion is inferred when position reaches the duration, for example 1200 of 1200
            // seconds; an unknown duration of 0 never marks completion.
            setMarkCompleted(duration > 0 && currentTime >= duration)
        }.build()

        return HistoryUpsert.newBuilder().apply {
            setContent(
                KeyedMessage.newBuilder().apply {
                    setType("vod")
                    setId(vodId)
                    setKey(vodId.toString())
                }.build()
            )
            setTitle(name)
            setSnapshot(progress)
            setAttributes(snapshot)
            setClientVersion(System.currentTimeMillis())
        }.build()
    }

    /**
     * Splits seconds into zero-padded fields, for example 3725 gives 01:02:05; hours are not
     * wrapped at 24, so 90000 gives 25:00:00.
     */
    private fun formatSeconds(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Keys are tried in the order given and the first non-blank rendering wins; a null Struct or
     * no match gives an empty string.
     */
    private fun Struct?.firstNonBlank(vararg keys: String): String {
        if (this == null) {
            return ""
        }
        for (key in keys) {
            val value = fieldsMap[key]
            if (value != null) {
                val text = value.valueAsString()
                if (text.isNotBlank()) {
                    return text
                }
            }
        }
        return ""
    }

    private fun Struct?.stringField(field: String): String {
        return this?.fieldsMap?.get(field)?.stringValue ?: ""
    }

    /**
     * Null, struct and list kinds render as an empty string, so firstNonBlank skips them; for
     * numbers, 5.0 gives "5" while 5.5 stays "5.5".
     */
    private fun Value.valueAsString(): String {
        return when (kindCase) {
            Value.KindCase.STRING_VALUE -> stringValue
            Value.KindCase.NUMBER_VALUE -> {
                val number = numberValue
                // Whole numbers are rendered without a fractional part
                if (number % 1.0 == 0.0) number.toLong().toString() else number.toString()
            }
            Value.KindCase.BOOL_VALUE -> boolValue.toString()
            else -> ""
        }
    }

    private fun numberValue(value: Double): Value {
        return Value.newBuilder().setNumberValue(value).build()
    }

    private fun stringValue(value: String): Value {
        return Value.newBuilder().setStringValue(value).build()
    }

    private companion object {
        /**
         * Earlier keys win, and remark comes last, so a history's remark serves as its episode
         * title only when none of the other keys holds text.
         */
        private val RECENT_WATCH_KEYS = arrayOf(
            "episode_title",
            "last_episode_title",
            "current_episode_title",
            "episode_name",
            "episodeName",
            "remark"
        )
    }
}
