/*
 * Implements VodApiService over gRPC. Each public call moves to Dispatchers.IO, builds a fresh
 * coroutine stub on the channel returned by connectionManager.requireChannel(), sends one protobuf
 * request with empty Metadata, and maps the reply into app models wrapped in ResultResponse.
 * Content calls use one stub, bullet comments a second and favorites a third, while private
 * extension mappers turn VodItem, VodDetail, TimelineComment and OperationStatus into app models.
 * The class holds no state besides the connection manager, so calls have no required order. No
 * call catches exceptions from a stub, so RPC failures reach the caller as thrown exceptions
 * rather than as a ResultResponse.
 */
package com.quanonor.tvapp.api.grpc

import api.video.CategoryQuery
import api.video.ClientInfo
import api.video.ContentServiceCoroutineStub
import api.video.EmptyRequest
import api.video.Limit
import api.video.OperationStatus
import api.video.PageRequest
import api.video.ParseTvResourceRequest
import api.video.SearchRequest
import api.video.TopicIdRequest
import api.video.VideoQuery
import api.video.VodDetail
import api.video.VodId
import api.video.VodIdRequest
import api.video.EnterLeaveVodRequest
import api.video.VodItem
import app.collection.DeleteAnimeItem
import app.collection.FavoriteServiceStub
import app.collection.TargetMetadata
import app.collection.TargetRequest
import app.comment.CommentRangeRequest
import app.comment.DanmakuCoroutineStub
import app.comment.TimelineComment
import com.quanonor.tvapp.api.grpc.connection.GrpcConnectionManager
import com.quanonor.tvapp.api.service.VodApiService
import com.quanonor.tvapp.data.models.AnimeDetail
import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.data.models.Category
import com.quanonor.tvapp.data.models.CategoryHighlight
import com.quanonor.tvapp.data.models.Danmaku
import com.quanonor.tvapp.data.models.Filter
import com.quanonor.tvapp.data.models.PagedList
import com.quanonor.tvapp.data.models.ParseData
import com.quanonor.tvapp.data.models.ParseHeaders
import com.quanonor.tvapp.data.models.PlaySeason
import com.quanonor.tvapp.data.models.PlaySource
import com.quanonor.tvapp.data.models.ResultResponse
import com.quanonor.tvapp.data.models.Sort
import com.quanonor.tvapp.data.models.TopicListItem
import com.quanonor.tvapp.data.models.ViewerCountResponse
import com.quanonor.tvapp.data.models.ViewerRecordRequest
import io.grpc.Metadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the connection manager, which every call uses to obtain its channel.
 */
class GrpcVodApiService(
    private val connectionManager: GrpcConnectionManager,
) : VodApiService {
    /**
     * A stub is built on every call instead of being cached, so each request uses whatever channel
     * the manager holds at that moment.
     */
    private fun contentStub(): ContentServiceCoroutineStub = ContentServiceCoroutineStub(connectionManager.requireChannel())

    private fun danmakuStub(): DanmakuCoroutineStub = DanmakuCoroutineStub(connectionManager.requireChannel())

    private fun favoriteStub(): FavoriteServiceStub = FavoriteServiceStub(connectionManager.requireChannel())

    /**
     * Wraps a result with code 1 and message "OK" unless a message is given; for example,
     * success(Unit) yields ResultResponse(code = 1, msg = "OK", data = Unit).
     */
    private fun <T> success(
        data: T,
        message: String = "OK",
    ): ResultResponse<T> =
        ResultResponse(
            code = 1,
            msg = message,
            data = data,
        )

    /**
     * The proto id arrives as a Long and is narrowed with toInt. The proto field class_ is stored
     * as clazz, and all other fields are copied by name.
     */
    private fun VodItem.toAnimeListItem(): AnimeListItem =
        AnimeListItem(
            id = id.toInt(),
            name = name,
            pic = pic,
            remark = remark,
            clazz = class_,
            year = year,
            area = area,
            lang = lang,
            blurb = blurb,
        )

    /**
     * Every season is marked isWatched = false, and the numeric sort is carried as a string. Play
     * sources keep the keys of playDataMap unchanged.
     */
    private fun VodDetail.toAnimeDetail(): AnimeDetail =
        AnimeDetail(
            id = id.toInt(),
            name = name,
            sub = sub,
            pic = pic,
            clazz = class_,
            actor = actor,
            director = director,
            writer = writer,
            behind = behind,
            blurb = blurb,
            area = area,
            lang = lang,
            year = year,
            playData = playDataMap.mapValues { (_, source) ->
                PlaySource(
                    seasons = source.seasonsList.map { season ->
                        PlaySeason(
                            name = season.name,
                            url = season.url,
                            nid = season.index,
                            isWatched = false,
                        )
                    },
                    sort = source.sort.toString(),
                    status = source.status,
                )
            },
            isFavored = isFavored,
        )

    /**
     * The style code is used as the color only when it starts with "#"; a missing style or any
     * other code gives "#FFFFFF". Time turns milliseconds into seconds, so timelineMs 12500
     * becomes 12.5. Font size is fixed at 24.
     */
    private fun TimelineComment.toDanmaku(): Danmaku =
        Danmaku(
            text = content,
            color = style?.code?.takeIf { it.startsWith("#") } ?: "#FFFFFF",
            time = timelineMs / 1_000.0,
            fontSize = 24,
            id = id.toInt(),
        )

    /**
     * Each header is looked up in lowercase first, then in capitalized form; when both are absent
     * it becomes an empty string rather than null. p2p is "1" only when p2P is set and null
     * otherwise.
     */
    private fun OperationStatus.toParseData(): ParseData =
        ParseData(
            headers = ParseHeaders(
                referer = resource.headers["referer"] ?: resource.headers["Referer"] ?: "",
                userAgent = resource.headers["user-agent"] ?: resource.headers["User-Agent"] ?: "",
            ),
            p2p = if (resource.p2P) "1" else null,
            url = resource.url,
        )

    /**
     * Returns every category from one request with empty input, keeping the server's order.
     */
    override suspend fun getCategories(): ResultResponse<List<Category>> =
        withContext(Dispatchers.IO) {
            // EmptyRequest carries no fields, so the reply depends only on the server.
            val response = contentStub().listCategories(EmptyRequest.newBuilder().build(), Metadata())
            // The sort descriptor is copied once per category.
            success(
                response.categoriesList.map { category ->
                    Category(
                        id = category.id.toInt(),
                        name = category.name,
                        filter = category.filtersList.map { filter ->
                            Filter(
                                name = filter.name,
                                values = filter.valuesList,
                                default = filter.defaultValue,
                                displayName = filter.displayName,
                            )
                        },
                        sort = Sort(
                            name = category.sort.displayName,
                            values = category.sort.valuesList,
                            default = category.sort.defaultValue,
                        ),
                    )
                },
            )
        }

    /**
     * Category ids are widened to Long for the request. Highlights come back in the server's
     * order, and each one maps its items through toAnimeListItem.
     */
    override suspend fun getCategoryHighlights(
        categoryIds: List<Int>,
        limitPerCategory: Int,
    ): ResultResponse<List<CategoryHighlight>> =
        withContext(Dispatchers.IO) {
            val response = contentStub().listCategoryHighlights(
                CategoryQuery.newBuilder()
                    .addAllCategoryIds(categoryIds.map { it.toLong() })
                    .setLimitPerCategory(limitPerCategory)
                    .build(),
                Metadata(),
            )
            success(
                response.highlightsList.map { item ->
                    CategoryHighlight(
                        categoryId = item.categoryId.toInt(),
                        categoryName = item.categoryName,
                        items = item.itemsList.map { it.toAnimeListItem() },
                    )
                },
            )
        }

    /**
     * Only the limit is sent. The proto topic id is stored as topicId along with title, count and
     * picture.
     */
    override suspend fun getTopicList(limit: Int): ResultResponse<List<TopicListItem>> =
        withContext(Dispatchers.IO) {
            val response = contentStub().listTopics(
                PageRequest.newBuilder().setLimit(limit).build(),
                Metadata(),
            )
            success(
                response.topicsList.map { item ->
                    TopicListItem(
                        title = item.title,
                        count = item.count,
                        topicId = item.id,
                        pic = item.pic,
                    )
                },
            )
        }

    /**
     * The topic id is widened to Long, and every returned item is mapped to a list item.
     */
    override suspend fun getTopicDetail(topicId: Int): ResultResponse<List<AnimeListItem>> =
        withContext(Dispatchers.IO) {
            val response = contentStub().getTopicVods(
                TopicIdRequest.newBuilder().setTopicId(topicId.toLong()).build(),
                Metadata(),
            )
            success(response.itemsList.map { it.toAnimeListItem() })
        }

    /**
     * Sends only the limit and maps every returned item to a list item.
     */
    override suspend fun getHotVod(limit: Int): ResultResponse<List<AnimeListItem>> =
        withContext(Dispatchers.IO) {
            val response = contentStub().listHotVods(
                Limit.newBuilder().setLimit(limit).build(),
                Metadata(),
            )
            success(response.itemsList.map { it.toAnimeListItem() })
        }

    /**
     * Pages through one type's listing. The cursor moves forward page by page, and only four
     * filter keys are read from params.
     */
    override suspend fun getVodList(
        typeId: Int,
        limit: Int,
        cursor: String?,
        params: Map<String, String>,
    ): ResultResponse<PagedList<AnimeListItem>> =
        withContext(Dispatchers.IO) {
            val builder = VideoQuery.newBuilder()
                .setTypeId(typeId.toLong())
                .setLimit(limit)
            // A null or blank cursor leaves the field unset, which requests the first page. A
            // non-blank value continues from the previous reply's nextCursor.
            if (!cursor.isNullOrBlank()) {
                builder.setCursor(cursor)
            }
            // Only the keys plot, year, area and sort are copied; any other key in params is
            // ignored, and an absent key leaves that field unset.
            params["plot"]?.let(builder::setPlot)
            params["year"]?.let(builder::setYear)
            params["area"]?.let(builder::setArea)
            params["sort"]?.let(builder::setSort)
            val response = contentStub().listVods(builder.build(), Metadata())
            // The arguments are positional: items, total narrowed to Int, next cursor, and the
            // hasMore flag. A blank nextCursor becomes null, so a caller that feeds it back into
            // cursor gets the first-page case again.
            success(
                PagedList(
                    response.itemsList.map { it.toAnimeListItem() },
                    response.total.toInt(),
                    response.nextCursor.ifBlank { null },
                    response.hasMore,
                ),
            )
        }

    /**
     * The vod id is widened to Long, and the nested detail message is mapped through
     * toAnimeDetail.
     */
    override suspend fun getVodDetail(videoId: Int): ResultResponse<AnimeDetail> =
        withContext(Dispatchers.IO) {
            val response = contentStub().getVodDetail(
                VodIdRequest.newBuilder().setVodId(videoId.toLong()).build(),
                Metadata(),
            )
            success(response.detail.toAnimeDetail())
        }

    /**
     * Searches by keyword with the same cursor rule as getVodList: a null or blank cursor is not
     * sent.
     */
    override suspend fun searchVod(
        keyword: String,
        cursor: String?,
        limit: Int,
    ): ResultResponse<PagedList<AnimeListItem>> =
        withContext(Dispatchers.IO) {
            val builder = SearchRequest.newBuilder()
                .setKeyword(keyword)
                .setLimit(limit)
            // Sets the cursor only when it is non-null and not blank.
            cursor?.takeIf { it.isNotBlank() }?.let { builder.setCursor(it) }
            val response = contentStub().searchVods(builder.build(), Metadata())
            // Built the same way as in getVodList, with a blank nextCursor turned into null.
            success(
                PagedList(
                    response.itemsList.map { it.toAnimeListItem() },
                    response.total.toInt(),
                    response.nextCursor.ifBlank { null },
                    response.hasMore,
                ),
            )
        }

    /**
     * Asks the server to resolve a playable URL for one episode of one play source, tagging the
     * request with the TV platform in ClientInfo.
     */
    override suspend fun parseResourceNew(
        videoId: Int,
        playerName: String,
        episode: Int,
    ): ResultResponse<ParseData> =
        withContext(Dispatchers.IO) {
            val response = contentStub().parseTvResource(
                ParseTvResourceRequest.newBuilder()
                    .setVodId(videoId.toLong())
                    .setPlayerName(playerName)
                    .setEpisode(episode)
                    .setClientInfo(
                        ClientInfo.newBuilder()
                            .setTvPlatform()
                            .build(),
                    )
                    .build(),
                Metadata(),
            )
            // Mapped before the status check, so the URL and headers reach the caller on failure
            // too.
            val data = response.toParseData()
            // Server status 0 means success and becomes code 1. Any other status is passed through
            // as the code, so status 3 gives code 3, with the server message, or a fixed Chinese
            // failure text when that message is blank.
            if (response.status == 0) {
                success(data)
            } else {
                ResultResponse(
                    code = response.status,
                    msg = response.message.ifBlank { "解析失败" },
                    data = data,
                )
            }
        }

    /**
     * Reads the live viewer count for a vod; only contentId is put into the request. The count is
     * narrowed to Int.
     */
    override suspend fun getViewerCount(
        contentId: Int,
        contentType: String,
    ): ResultResponse<ViewerCountResponse> =
        withContext(Dispatchers.IO) {
            val response = contentStub().getVodViewerCount(
                VodId.newBuilder().setVodId(contentId.toLong()).build(),
                Metadata(),
            )
            success(ViewerCountResponse(response.viewerCount.toInt()))
        }

    /**
     * Sends an enter event for the vod. The reply is discarded, and success is returned once the
     * call completes without throwing.
     */
    override suspend fun recordViewer(
        contentId: Int,
        contentType: String,
        request: ViewerRecordRequest?,
    ): ResultResponse<Unit> =
        withContext(Dispatchers.IO) {
            contentStub().enterVod(
                EnterLeaveVodRequest.newBuilder().setVodId(contentId.toLong()).build(),
                Metadata(),
            )
            success(Unit)
        }

    /**
     * The leave counterpart of recordViewer: it sends the same id in the same request type to
     * leaveVod and discards the reply.
     */
    override suspend fun removeViewer(
        contentId: Int,
        contentType: String,
        request: ViewerRecordRequest?,
    ): ResultResponse<Unit> =
        withContext(Dispatchers.IO) {
            contentStub().leaveVod(
                EnterLeaveVodRequest.newBuilder().setVodId(contentId.toLong()).build(),
                Metadata(),
            )
            success(Unit)
        }

    /**
     * Fetches up to 500 bullet comments for an episode with no time range set. The episode key is
     * nid written as a decimal string, so nid 7 sends "7".
     */
    override suspend fun getBarrage(
        videoId: Int,
        nid: Int,
    ): ResultResponse<List<Danmaku>> =
        withContext(Dispatchers.IO) {
            val response = danmakuStub().listBullets(
                CommentRangeRequest.newBuilder()
                    .setVodId(videoId.toLong())
                    .setEpisodeKey(nid.toString())
                    .setLimit(500)
                    .build(),
                Metadata(),
            )
            success(response.messagesList.map { it.toDanmaku() })
        }

    /**
     * Like getBarrage, but limited to the window from fromMs to toMs and capped at the caller's
     * limit instead of 500.
     */
    override suspend fun getBarrageWindow(
        videoId: Int,
        nid: Int,
        fromMs: Int,
        toMs: Int,
        limit: Int,
    ): ResultResponse<List<Danmaku>> =
        withContext(Dispatchers.IO) {
            val response = danmakuStub().listBullets(
                CommentRangeRequest.newBuilder()
                    .setVodId(videoId.toLong())
                    .setEpisodeKey(nid.toString())
                    .setFromMs(fromMs)
                    .setToMs(toMs)
                    .setLimit(limit)
                    .build(),
                Metadata(),
            )
            success(response.messagesList.map { it.toDanmaku() })
        }

    /**
     * Adds a favorite. The target is a DeleteAnimeItem marked with the vod type and the widened
     * id, wrapped in TargetMetadata for addFavorite.
     */
    override suspend fun favorite(videoId: Int): ResultResponse<Unit> =
        withContext(Dispatchers.IO) {
            favoriteStub().addFavorite(
                TargetMetadata.newBuilder()
                    .setTarget(
                        DeleteAnimeItem.newBuilder()
                            .setVodType()
                            .setId(videoId.toLong())
                            .build(),
                    )
                    .build(),
                Metadata(),
            )
            success(Unit)
        }

    /**
     * Removes a favorite using the same target as favorite, wrapped in TargetRequest instead of
     * TargetMetadata.
     */
    override suspend fun unfavorite(videoId: Int): ResultResponse<Unit> =
        withContext(Dispatchers.IO) {
            favoriteStub().removeFavorite(
                TargetRequest.newBuilder()
                    .setTarget(
                        DeleteAnimeItem.newBuilder()
                            .setVodType()
                            .setId(videoId.toLong())
                            .build(),
                    )
                    .build(),
                Metadata(),
            )
            success(Unit)
        }
}
