/*
 * Declares suspend calls for on-demand video: listing and search, detail, hot and topic lists,
 * playback parsing, categories and highlights, danmaku, favorites and viewer tracking. Every
 * result is wrapped in ResultResponse. Paged lists take string cursors, unlike the numeric cursor
 * used for followed anime.
 */
package com.quanonor.tvapp.api.service

/**
 * 点播 API 服务接口
 */
interface VodApiService {
    /**
     * The cursor defaults to null and params defaults to an empty map, so a caller can list a type
     * with only typeId and limit.
     */
    suspend fun getVodList(
        typeId: Int,
        limit: Int,
        cursor: String? = null,
        params: Map<String, String> = emptyMap(),
    ): com.quanonor.tvapp.data.models.ResultResponse<com.quanonor.tvapp.data.models.PagedList<com.quanonor.tvapp.data.models.AnimeListItem>>

    /**
     * Returns the full detail for one video, including its play sources.
     */
    suspend fun getVodDetail(videoId: Int): com.quanonor.tvapp.data.models.ResultResponse<com.quanonor.tvapp.data.models.AnimeDetail>

    suspend fun getHotVod(limit: Int = 10): com.quanonor.tvapp.data.models.ResultResponse<List<com.quanonor.tvapp.data.models.AnimeListItem>>

    /**
     * Unlike getVodList, search takes no type id or extra filters, and its page size defaults to
     * 20.
     */
    suspend fun searchVod(
        keyword: String,
        cursor: String? = null,
        limit: Int = 20,
    ): com.quanonor.tvapp.data.models.ResultResponse<com.quanonor.tvapp.data.models.PagedList<com.quanonor.tvapp.data.models.AnimeListItem>>

    /**
     * 视频解析接口
     * @param videoId 视频ID
     * @param playerName 播放源名称
     * @param episode 集数
     */
    suspend fun parseResourceNew(
        videoId: Int,
        playerName: String,
        episode: Int,
    ): com.quanonor.tvapp.data.models.ResultResponse<com.quanonor.tvapp.data.models.ParseData>

    /**
     * 获取分类列表
     */
    suspend fun getCategories(): com.quanonor.tvapp.data.models.ResultResponse<List<com.quanonor.tvapp.data.models.Category>>

    /**
     * Takes several category ids in one call and applies the same limitPerCategory to each of
     * them.
     */
    suspend fun getCategoryHighlights(
        categoryIds: List<Int>,
        limitPerCategory: Int,
    ): com.quanonor.tvapp.data.models.ResultResponse<List<com.quanonor.tvapp.data.models.CategoryHighlight>>

    suspend fun getTopicList(limit: Int = 20): com.quanonor.tvapp.data.models.ResultResponse<List<com.quanonor.tvapp.data.models.TopicListItem>>

    /**
     * Returns a plain list rather than a PagedList, so there is no cursor to follow.
     */
    suspend fun getTopicDetail(topicId: Int): com.quanonor.tvapp.data.models.ResultResponse<List<com.quanonor.tvapp.data.models.AnimeListItem>>

    /**
     * 按时间窗口获取弹幕
     * @param videoId 视频ID
     * @param nid 集数
     * @param fromMs 起始时间（毫秒）
     * @param toMs 结束时间（毫秒）
     * @param limit 返回数量限制，默认500
     */
    suspend fun getBarrageWindow(
        videoId: Int,
        nid: Int,
        fromMs: Int,
        toMs: Int,
        limit: Int = 500,
    ): com.quanonor.tvapp.data.models.ResultResponse<List<com.quanonor.tvapp.data.models.Danmaku>>

    /**
     * 获取全量弹幕（按 videoId + nid）
     */
    suspend fun getBarrage(
        videoId: Int,
        nid: Int,
    ): com.quanonor.tvapp.data.models.ResultResponse<List<com.quanonor.tvapp.data.models.Danmaku>>

    /**
     * Both favorite and unfavorite take only the video id and return Unit, so success can be read
     * only from the wrapper.
     */
    suspend fun favorite(videoId: Int): com.quanonor.tvapp.data.models.ResultResponse<Unit>

    suspend fun unfavorite(videoId: Int): com.quanonor.tvapp.data.models.ResultResponse<Unit>

    /**
     * recordViewer and removeViewer take the same optional ViewerRecordRequest, and getViewerCount
     * is keyed by the same contentId and contentType pair.
     */
    suspend fun recordViewer(
        contentId: Int,
        contentType: String,
        request: com.quanonor.tvapp.data.models.ViewerRecordRequest? = null,
    ): com.quanonor.tvapp.data.models.ResultResponse<Unit>

    suspend fun getViewerCount(
        contentId: Int,
        contentType: String,
    ): com.quanonor.tvapp.data.models.ResultResponse<com.quanonor.tvapp.data.models.ViewerCountResponse>

    suspend fun removeViewer(
        contentId: Int,
        contentType: String,
        request: com.quanonor.tvapp.data.models.ViewerRecordRequest? = null,
    ): com.quanonor.tvapp.data.models.ResultResponse<Unit>
}
