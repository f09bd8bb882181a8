/*
 * Provides the anime-following service over gRPC. Each public call builds a collection request and
 * sends it through a favorites stub made from the connection manager's channel. Returned
 * collection items are then converted into the app's following-anime models. A field is resolved
 * by trying several key spellings, first in the item's resource snapshot Struct and then in its
 * metadata pairs, and it falls back to an empty string. All three overrides run on the IO
 * dispatcher and return code 1 with msg "OK". Exceptions thrown by the stub are not caught here,
 * so they reach the caller.
 */
package com.quanonor.tvapp.api.grpc

import app.collection.CollectionItem
import app.collection.CollectionListRequest
import app.collection.CollectionStatus
import app.collection.DeleteAnimeItem
import app.collection.FavoriteServiceStub
import app.collection.TargetRequest
import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.quanonor.tvapp.api.grpc.connection.GrpcConnectionManager
import com.quanonor.tvapp.api.service.AnimeApiService
import com.quanonor.tvapp.data.models.FollowingAnime
import com.quanonor.tvapp.data.models.FollowingAnimeListResponse
import com.quanonor.tvapp.data.models.FollowingAnimeUpdate
import com.quanonor.tvapp.data.models.ResultResponse
import io.grpc.Metadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * gRPC 追番服务实现
 * 
 * 使用 gRPC 协议与后端通信。
 */
class GrpcAnimeApiService(
    private val connectionManager: GrpcConnectionManager
) : AnimeApiService {

    /**
     * 基于当前连接的通道创建收藏服务 Stub
     */
    private fun stub(): FavoriteServiceStub {
        // A fresh stub is built on every call, so each request uses whatever channel the
        // connection manager returns at that moment instead of a cached one.
        return FavoriteServiceStub(connectionManager.requireChannel())
    }

    /**
     * 优先从资源快照中取值，取不到时再从元数据中取值
     */
    private fun bestString(item: CollectionItem, snapshotKeys: Array<String>, metadataKeys: Array<String>): String {
        // The snapshot wins as soon as any snapshot key gives non-blank text, even if metadata has
        // an earlier-listed key: snapshot name "A" plus metadata title "B" yields "A".
        val snapshot = stringFieldCandidates(item.resourceSnapshot, *snapshotKeys)
        if (snapshot.isNotBlank()) return snapshot
        // If a metadata key repeats, associate keeps the last value for that key.
        val metadata = item.metadataList.associate { it.key to it.value }
        return metadata.firstNonBlank(*metadataKeys)
    }

    /**
     * Returns the value of the first key whose value is non-null and non-blank, or an empty string
     * when no key matches.
     */
    private fun Map<String, String>.firstNonBlank(vararg keys: String): String {
        for (key in keys) {
            val value = this[key]
            if (!value.isNullOrBlank()) return value
        }
        return ""
    }

    private fun stringFieldCandidates(struct: Struct?, vararg keys: String): String {
        if (struct == null) return ""
        for (key in keys) {
            // A missing key is skipped, and so is a key whose value becomes blank text (lists,
            // structs and nulls map to ""). In both cases the search moves on to the next key.
            val value = struct.fieldsMap[key] ?: continue
            val text = valueAsString(value)
            if (text.isNotBlank()) return text
        }
        return ""
    }

    private fun stringListField(struct: Struct?, key: String): List<String> {
        val value = struct?.fieldsMap?.get(key) ?: return emptyList()
        // A scalar value under the key is treated as a one-element list, so "tags": "action" gives
        // ["action"]; a blank scalar gives an empty list.
        if (value.kindCase != Value.KindCase.LIST_VALUE) {
            val single = valueAsString(value)
            return if (single.isBlank()) emptyList() else listOf(single)
        }
        // List elements that convert to blank text are dropped. Struct elements contribute their
        // name, title or label.
        return value.listValue.valuesList.mapNotNull {
            valueAsStringFromList(it).takeIf(String::isNotBlank)
        }
    }

    /**
     * 将收藏条目转换为追番数据模型
     */
    private fun toFollowingAnime(item: CollectionItem): FollowingAnime {
        // If neither source has a title, the target's own title is used, and a blank target title
        // becomes "".
        val title = bestString(
            item = item,
            snapshotKeys = arrayOf("title", "name"),
            metadataKeys = arrayOf("title", "name"),
        ).ifBlank { item.target.title.ifBlank { "" } }
        val cover = bestString(
            item = item,
            snapshotKeys = arrayOf("cover", "cover_url", "coverUrl", "pic", "image"),
            metadataKeys = arrayOf("cover", "cover_url", "coverUrl", "pic", "image"),
        )
        val updateText = bestString(
            item = item,
            snapshotKeys = arrayOf("remark", "update_text", "updateText", "summary"),
            metadataKeys = arrayOf("remark", "update_text", "updateText", "summary"),
        )
        val watchedEpisode = bestString(
            item = item,
            snapshotKeys = arrayOf("watched_episode", "watchedEpisode"),
            metadataKeys = arrayOf("watched_episode", "watchedEpisode"),
        )
        // Tags, class, area and lang are read from the snapshot only; metadata is not consulted
        // for them.
        val tags = stringListField(item.resourceSnapshot, "tags")
        val animeClass = stringFieldCandidates(item.resourceSnapshot, "class")
        val area = stringFieldCandidates(item.resourceSnapshot, "area")
        val lang = stringFieldCandidates(item.resourceSnapshot, "lang")

        return FollowingAnime(
            favoriteId = item.id.toInt(),
            objectId = item.target.id.toInt(),
            name = title,
            pic = cover,
            remark = updateText,
            watchedEpisode = watchedEpisode,
            tags = buildList {
                // The update text is appended to the tags and duplicates are removed, keeping
                // first occurrences: tags ["A","Ongoing"] with remark "Ongoing" give
                // ["A","Ongoing"].
                addAll(tags)
                if (updateText.isNotBlank()) add(updateText)
            }.distinct(),
            className = animeClass,
            area = area,
            lang = lang,
        )
    }

    private fun valueAsString(value: Value): String {
        return when (value.kindCase) {
            Value.KindCase.STRING_VALUE -> value.stringValue
            Value.KindCase.NUMBER_VALUE -> {
                val number = value.numberValue
                // Whole numbers print without a fractional part: 12.0 becomes "12", while 12.5
                // stays "12.5".
                if (number % 1.0 == 0.0) number.toLong().toString() else number.toString()
            }
            Value.KindCase.BOOL_VALUE -> value.boolValue.toString()
            else -> ""
        }
    }

    private fun valueAsStringFromList(value: Value): String {
        return when (value.kindCase) {
            Value.KindCase.STRING_VALUE -> value.stringValue
            Value.KindCase.NUMBER_VALUE -> {
                val number = value.numberValue
                if (number % 1.0 == 0.0) number.toLong().toString() else number.toString()
            }
            Value.KindCase.BOOL_VALUE -> value.boolValue.toString()
            // This is the only case that differs from valueAsString; it lets tag lists hold
            // objects as well as plain strings.
            Value.KindCase.STRUCT_VALUE -> stringFieldCandidates(value.structValue, "name", "title", "label")
            else -> ""
        }
    }

    override suspend fun getAnimeList(
        cursor: Long?,
        limit: Int,
    ): ResultResponse<FollowingAnimeListResponse> = withContext(Dispatchers.IO) {
        // 构造请求：使用游标分页
        val request = CollectionListRequest.newBuilder().apply {
            setLimit(limit)
            setIncludeResource()
            setFollowOnly(false)
            setTargetTypeToVod()
            // A null or non-positive cursor leaves the cursor unset, so a cursor of 0 requests the
            // first page.
            if (cursor != null && cursor > 0) {
                setCursor(cursor)
            }
        }.build()

        // 执行 gRPC 调用
        val response = stub().listFavorites(request, Metadata())

        // 转换响应
        val followingAnimes = response.itemsList.map { toFollowingAnime(it) }

        // 返回包裹后的响应
        ResultResponse(
            code = 1,
            msg = "OK",
            data = FollowingAnimeListResponse(
                list = followingAnimes,
                nextCursor = response.nextCursor,
            ),
        )
    }

    override suspend fun getAnimeUpdate(lastSyncAt: Int): ResultResponse<List<FollowingAnimeUpdate>> = withContext(Dispatchers.IO) {
        // 构造请求：最多取 20 条追番记录
        val request = CollectionListRequest.newBuilder().apply {
            // Only one page of at most 20 followed items is fetched, with no cursor. Changed items
            // beyond that page are not seen by this call.
            setLimit(20)
            setFollowOnly(true)
            setTargetTypeToVod()
        }.build()

        // 执行 gRPC 调用
        val response = stub().listFavorites(request, Metadata())

        // 转换响应
        val updates = response.itemsList.filter { it.updatedAt.seconds > lastSyncAt }.map { item ->
            val title = bestString(
                item = item,
                snapshotKeys = arrayOf("title", "name"),
                metadataKeys = arrayOf("title", "name"),
            ).ifBlank { item.target.title.ifBlank { "" } }
            // The key lists match toFollowingAnime. Tags, class, area and lang are not produced
            // for updates.
            val cover = bestString(
                item = item,
                snapshotKeys = arrayOf("cover", "cover_url", "coverUrl", "pic", "image"),
                metadataKeys = arrayOf("cover", "cover_url", "coverUrl", "pic", "image"),
            )
            val updateText = bestString(
                item = item,
                snapshotKeys = arrayOf("remark", "update_text", "updateText", "summary"),
                metadataKeys = arrayOf("remark", "update_text", "updateText", "summary"),
            )
            val watchedEpisode = bestString(
                item = item,
                snapshotKeys = arrayOf("watched_episode", "watchedEpisode"),
                metadataKeys = arrayOf("watched_episode", "watchedEpisode"),
            )

            // updatedAt carries whole seconds, and isDeleted is true only for the unfavorited
            // status.
            FollowingAnimeUpdate(
                favoriteId = item.id.toInt(),
                objectId = item.target.id.toInt(),
                name = title,
                pic = cover,
                remark = updateText,
                watchedEpisode = watchedEpisode,
                updatedAt = item.updatedAt.seconds,
                isDeleted = item.status == CollectionStatus.COLLECTION_STATUS_UNFAVORITED
            )
        }
        // 返回包裹后的响应
        ResultResponse(
            code = 1,
            msg = "OK",
            data = updates,
        )
    }

    /**
     * Ids are removed one request at a time, in order. If a call throws, later ids are not
     * attempted, and earlier removals are not undone. An empty list makes no calls and still
     * returns "OK".
     */
    override suspend fun batchDeleteAnime(ids: List<Int>): ResultResponse<Any> = withContext(Dispatchers.IO) {
        // 逐个调用删除接口
        ids.forEach { vodId ->
            val request = TargetRequest.newBuilder().setTarget(
                DeleteAnimeItem.newBuilder().setVodType().setId(vodId.toLong()).build(),
            ).build()
            // Each id is sent with the VOD target type, and each request gets its own stub and
            // empty metadata.
            stub().removeFavorite(request, Metadata())
        }
        // 返回删除成功的响应
        ResultResponse(
            code = 1,
            msg = "OK",
            data = Any(),
        )
    }
}
