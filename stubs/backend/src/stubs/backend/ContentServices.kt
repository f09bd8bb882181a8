// Backend stand-in (stubs/backend): content.v1.ContentService, danmaku.v1.DanmakuService and the bootstrap service,
// each answer computed from the request over the catalogue.
package stubs.backend

import api.video.Categories
import api.video.VodCategory
import api.video.CategoryGroup
import api.video.CategoryQuery
import api.video.EmptyRequest
import api.video.FilterOption
import api.video.Highlights
import api.video.HttpRequest
import api.video.ItemPage
import api.video.ItemSummary
import api.video.Items
import api.video.Limit
import api.video.OperationStatus
import api.video.PageRequest
import api.video.ParseTvResourceRequest
import api.video.SearchRequest
import api.video.SortedSeasons
import api.video.TopicIdRequest
import api.video.TopicPage
import api.video.VideoDetail
import api.video.VideoQuery
import api.video.ViewerCount
import api.video.EnterLeaveVodResponse
import api.video.VodDetail
import api.video.VodEpisode
import api.video.VodFilter
import api.video.VodId
import api.video.VodIdRequest
import api.video.EnterLeaveVodRequest
import api.video.VodItem
import api.video.VodList
import app.bootstrap.AppBootstrapServiceGrpc
import app.bootstrap.ConfigResponse
import app.bootstrap.FilterListMessage
import app.bootstrap.PromoBanner
import app.bootstrap.SettingChoices
import app.bootstrap.SettingDefinition
import app.bootstrap.CheckAppVersionResponse
import app.bootstrap.UpdateType
import app.bootstrap.VideoItem
import app.comment.CommentRangeRequest
import app.comment.CommentStyle
import app.comment.TimelineComment
import app.comment.TimelineCommentList
import com.google.protobuf.Timestamp
import io.grpc.ServerServiceDefinition

/**
 * Answers catalogue, bullet and bootstrap calls by filtering, sorting and paging the loaded
 * catalogue anew on each request, under the server's lock. List calls page with a numeric offset
 * carried as a string cursor, which is empty once the end is reached. A sort label or key is
 * looked up in catalogue.sorts, and any other value falls back to newest year, then highest id.
 * EnterVod and LeaveVod keep per-video counters: viewers goes up and down but never below zero,
 * while entries only grows and is added to hits when sorting by popularity.
 */
internal class ContentServices(private val server: BackendServer) {
    private val catalogue = server.catalogue
    private val viewers = mutableMapOf<Long, Long>()
    private val entries = mutableMapOf<Long, Long>()

    fun services(): List<ServerServiceDefinition> = listOf(content(), danmaku(), bootstrap())

    private fun content(): ServerServiceDefinition {
        val s = "content.v1.ContentService"
        return ServerServiceDefinition.builder(s)
            .handle(server, unary(s, "ListCategories", EmptyRequest.getDefaultInstance(), Categories.getDefaultInstance())) {
                Categories.newBuilder().addAllCategories(catalogue.categories.map(::category)).build()
            }
            .handle(server, unary(s, "ListCategoryHighlights", CategoryQuery.getDefaultInstance(), Highlights.getDefaultInstance())) { q ->
                val limit = q.limitPerCategory.takeIf { it > 0 } ?: 12
                Highlights.newBuilder().addAllHighlights(q.categoryIdsList.mapNotNull { id ->
                    val category = catalogue.categories.firstOrNull { it.id == id } ?: return@mapNotNull null
                    CategoryGroup.newBuilder().setCategoryId(id).setCategoryName(category.name)
                        .addAllItems(sorted(catalogue.vods.filter { it.type == id }, "time").take(limit).map(::item))
                        .build()
                }).build()
            }
            .handle(server, unary(s, "ListVods", VideoQuery.getDefaultInstance(), ItemPage.getDefaultInstance())) { q ->
                val matches = catalogue.vods.filter { vod ->
                    vod.type == q.typeId &&
                        (!chosen(q.plot) || vod.`class`.split(",").contains(q.plot)) &&
                        (!chosen(q.year) || vod.year == q.year) &&
                        (!chosen(q.area) || vod.area == q.area)
                }
                page(sorted(matches, q.sort), q.cursor, q.limit)
            }
            .handle(server, unary(s, "SearchVods", SearchRequest.getDefaultInstance(), ItemPage.getDefaultInstance())) { q ->
                val keyword = q.keyword.trim()
                val matches = if (keyword.isEmpty()) emptyList() else catalogue.vods.filter { vod ->
                    listOf(vod.name, vod.sub, vod.actor).any { it.contains(keyword, ignoreCase = true) }
                }
                page(sorted(matches, "hits"), q.cursor, q.limit)
            }
            .handle(server, unary(s, "ListHotVods", Limit.getDefaultInstance(), Items.getDefaultInstance())) { q ->
                Items.newBuilder().addAllItems(sorted(catalogue.vods, "hits").take(q.limit.takeIf { it > 0 } ?: 10).map(::item)).build()
            }
            .handle(server, unary(s, "ListTopics", PageRequest.getDefaultInstance(), TopicPage.getDefaultInstance())) { q ->
                val from = q.cursor.toIntOrNull() ?: 0
                val to = (from + (q.limit.takeIf { it > 0 } ?: 20)).coerceAtMost(catalogue.topics.size)
                val topics = catalogue.topics.subList(from.coerceAtMost(to), to)
                TopicPage.newBuilder()
                    .addAllTopics(topics.map { topic ->
                        ItemSummary.newBuilder().setId(topic.id).setTitle(topic.title).setCount(topic.vods.size)
                            .setPic("${server.base()}/img/topic-${topic.id}.png").build()
                    })
                    .setNextCursor(if (to < catalogue.topics.size) to.toString() else "")
                    .setHasMore(to < catalogue.topics.size)
                    .build()
            }
            .handle(server, unary(s, "GetTopicVods", TopicIdRequest.getDefaultInstance(), VodList.getDefaultInstance())) { q ->
                val topic = catalogue.topics.firstOrNull { it.id == q.topicId } ?: throw notFound("专题不存在")
                VodList.newBuilder().addAllItems(topic.vods.mapNotNull(catalogue::vod).map(::item)).build()
            }
            .handle(server, unary(s, "GetVodDetail", VodIdRequest.getDefaultInstance(), VideoDetail.getDefaultInstance())) { q ->
                val vod = vod(q.vodId)
                val favored = server.caller()?.let { server.favourites[it]?.containsKey(vod.id) } ?: false
                VideoDetail.newBuilder().setDetail(detail(vod, favored)).build()
            }
            .handle(server, unary(s, "ParseTvResource", ParseTvResourceRequest.getDefaultInstance(), OperationStatus.getDefaultInstance())) { q ->
                parse(q)
            }
            .handle(server, unary(s, "EnterVod", EnterLeaveVodRequest.getDefaultInstance(), EnterLeaveVodResponse.getDefaultInstance())) { q ->
                val vod = vod(q.vodId)
                entries[vod.id] = (entries[vod.id] ?: 0) + 1
                viewers[vod.id] = (viewers[vod.id] ?: 0) + 1
                EnterLeaveVodResponse.newBuilder().setViewerCount(viewers.getValue(vod.id)).build()
            }
            .handle(server, unary(s, "LeaveVod", EnterLeaveVodRequest.getDefaultInstance(), EnterLeaveVodResponse.getDefaultInstance())) { q ->
                val vod = vod(q.vodId)
                viewers[vod.id] = ((viewers[vod.id] ?: 0) - 1).coerceAtLeast(0)
                EnterLeaveVodResponse.newBuilder().setViewerCount(viewers.getValue(vod.id)).build()
            }
            .handle(server, unary(s, "GetVodViewerCount", VodId.getDefaultInstance(), ViewerCount.getDefaultInstance())) { q ->
                ViewerCount.newBuilder().setViewerCount(viewers[vod(q.vodId).id] ?: 0).build()
            }
            .build()
    }

    private fun danmaku(): ServerServiceDefinition {
        val s = "danmaku.v1.DanmakuService"
        return ServerServiceDefinition.builder(s)
            .handle(server, unary(s, "ListBullets", CommentRangeRequest.getDefaultInstance(), TimelineCommentList.getDefaultInstance())) { q ->
                val vod = vod(q.vodId)
                val episode = q.episodeKey.toIntOrNull() ?: 0
                val bullets = catalogue.danmaku.withIndex().filter { (_, b) ->
                    (b.vod == 0L || b.vod == vod.id) && (b.ep == 0 || b.ep == episode) &&
                        (q.toMs <= 0 || (b.t >= q.fromMs && b.t < q.toMs))
                }.sortedBy { it.value.t }.take(q.limit.takeIf { it > 0 } ?: 500)
                TimelineCommentList.newBuilder().addAllMessages(bullets.map { (i, b) ->
                    TimelineComment.newBuilder().setId(i + 1L).setUserId(catalogue.user.id).setTimelineMs(b.t).setContent(b.text)
                        .setStyle(CommentStyle.newBuilder().setCode(b.color).build())
                        .setCreatedAt(Timestamp.newBuilder().setSeconds(STARTED).build())
                        .build()
                }).build()
            }
            .build()
    }

    private fun bootstrap(): ServerServiceDefinition =
        ServerServiceDefinition.builder(AppBootstrapServiceGrpc.SERVICE_NAME)
            .handle(server, AppBootstrapServiceGrpc.getGetBootstrapConfigMethod()) { _ ->
                val announcement = catalogue.announcement
                ConfigResponse.newBuilder()
                    .addAllCategories(catalogue.categories.map { category ->
                        FilterListMessage.newBuilder().setId(category.id).setName(category.name)
                            .addAllFilters(filters(category).map { (name, display, values) ->
                                SettingDefinition.newBuilder().setName(name).setDisplayName(display).addAllValues(values).setDefault(ALL).build()
                            })
                            .setSort(SettingChoices.newBuilder().setDisplayName(SORT).addAllValues(catalogue.sorts.keys).setDefault(catalogue.sorts.keys.first()).build())
                            .build()
                    })
                    .addAllBanners(catalogue.banners.map { banner ->
                        PromoBanner.newBuilder().setId(banner.id).setTitle(banner.title)
                            .setImageUrl("${server.base()}/img/banner-${banner.id}.png").setLinkUrl("${server.base()}/vod/${banner.vod}").build()
                    })
                    .setAnnouncement(VideoItem.newBuilder().setId(announcement.id).setTitle(announcement.title).setSnippet(announcement.content).build())
                    .addAllHotSearches(catalogue.hotSearches)
                    .build()
            }
            .handle(server, AppBootstrapServiceGrpc.getCheckAppVersionMethod()) { q ->
                val type = server.updateType
                val answer = CheckAppVersionResponse.newBuilder().setUpdateType(type)
                if (type == UpdateType.UPDATE_TYPE_OPTIONAL || type == UpdateType.UPDATE_TYPE_FORCE) {
                    val latest = server.latestVersion ?: ((q.currentVersion.toLongOrNull() ?: 0) + 1).toString()
                    answer.setLatestVersion(latest).setDownloadUrl("${server.base()}/apk/tvapp-$latest.apk").setReleaseNotes(catalogue.update.notes)
                }
                answer.build()
            }
            .build()

    private fun vod(id: Long): VodData = catalogue.vod(id) ?: throw notFound("视频不存在")

    /** A filter value narrows the list unless it is blank or 全部. */
    private fun chosen(value: String) = value.isNotBlank() && value != ALL

    private fun filters(category: CategoryData) = listOf(
        Triple("plot", "剧情", listOf(ALL) + category.plots),
        Triple("year", "年份", listOf(ALL) + category.years),
        Triple("area", "地区", listOf(ALL) + category.areas),
    )

    private fun category(category: CategoryData): VodCategory =
        VodCategory.newBuilder().setId(category.id).setName(category.name)
            .addAllFilters(filters(category).map { (name, display, values) ->
                FilterOption.newBuilder().setName(name).setDisplayName(display).addAllValues(values).setDefaultValue(ALL).build()
            })
            .setSort(VodFilter.newBuilder().setDisplayName(SORT).addAllValues(catalogue.sorts.keys).setDefaultValue(catalogue.sorts.keys.first()).build())
            .build()

    /** Orders by a sort key (time, hits, score) or its label; time (newest first) when unknown. */
    private fun sorted(vods: List<VodData>, sort: String): List<VodData> =
        when (catalogue.sorts[sort] ?: sort) {
            "hits" -> vods.sortedByDescending { it.hits + (entries[it.id] ?: 0) }
            "score" -> vods.sortedByDescending { it.score }
            else -> vods.sortedWith(compareByDescending<VodData> { it.year }.thenByDescending { it.id })
        }

    /** One page from an offset cursor ("" is the start). */
    private fun page(matches: List<VodData>, cursor: String, limit: Int): ItemPage {
        val from = (cursor.toIntOrNull() ?: 0).coerceIn(0, matches.size)
        val to = (from + (limit.takeIf { it > 0 } ?: 20)).coerceAtMost(matches.size)
        return ItemPage.newBuilder().setTotal(matches.size.toLong()).addAllItems(matches.subList(from, to).map(::item))
            .setNextCursor(if (to < matches.size) to.toString() else "").setHasMore(to < matches.size).build()
    }

    private fun item(vod: VodData): VodItem =
        VodItem.newBuilder().setId(vod.id).setName(vod.name).setPic(pic(vod)).setRemark(vod.remark).setClass_(vod.`class`)
            .setYear(vod.year).setArea(vod.area).setLang(vod.lang).setBlurb(blurb(vod)).setIsEnd(vod.end).build()

    private fun detail(vod: VodData, favored: Boolean): VodDetail =
        VodDetail.newBuilder().setId(vod.id).setName(vod.name).setSub(vod.sub).setPic(pic(vod)).setClass_(vod.`class`)
            .setActor(vod.actor).setDirector(vod.director).setBlurb(blurb(vod))
            .setArea(vod.area).setLang(vod.lang).setYear(vod.year).setIsEnd(vod.end).setIsFavored(favored)
            .putAllPlayData(vod.lines.entries.withIndex().associate { (order, line) ->
                line.key to SortedSeasons.newBuilder().setSort(order + 1).setStatus("ok")
                    .addAllSeasons((1..line.value).map { ep ->
                        VodEpisode.newBuilder().setName(episodeName(line.value, ep)).setUrl(media(vod, order + 1, ep)).setIndex(ep).build()
                    })
                    .build()
            })
            .build()

    /** The episode [ParseTvResourceRequest.getEpisode] (its index) of the named play line. */
    private fun parse(q: ParseTvResourceRequest): OperationStatus {
        val answer = OperationStatus.newBuilder().setStatus(404)
        val vod = catalogue.vod(q.vodId) ?: return answer.setMessage("视频不存在").build()
        val order = vod.lines.keys.indexOf(q.playerName)
        if (order < 0) return answer.setMessage("播放线路不存在").build()
        if (q.episode !in 1..vod.lines.getValue(q.playerName)) return answer.setMessage("剧集不存在").build()
        return answer.setStatus(0).setMessage("OK").setResource(
            HttpRequest.newBuilder().setUrl(media(vod, order + 1, q.episode))
                .putAllHeaders(mapOf("referer" to "${server.base()}/", "user-agent" to "TvApp-Backend-Stand-in"))
                .setP2P(false).build(),
        ).build()
    }

    private fun pic(vod: VodData) = "${server.base()}/img/${vod.id}.png"

    private fun media(vod: VodData, line: Int, episode: Int) = "${server.base()}/media/${vod.id}/$line/$episode.mp4"

    private fun blurb(vod: VodData) = "${vod.name}（${vod.year}，${vod.area}）：${vod.`class`.replace(",", "、")}。主演 ${vod.actor}。"

    private fun episodeName(count: Int, episode: Int) = if (count == 1) "正片" else "第${episode}集"

    companion object {
        private const val ALL = "全部"
        private const val SORT = "排序"
        private val STARTED = System.currentTimeMillis() / 1000
    }
}
