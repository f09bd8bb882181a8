// Backend stand-in (stubs/backend): user.v1.UserService (a plain QR sign-in stand-in with one test user),
// favorite.v1.FavoriteService and watchhistory.v1.WatchHistoryService, kept per user in memory.
package stubs.backend

import app.auth.AuthTokens
import app.auth.DeviceInfo
import app.auth.EmptyMessage
import app.auth.Identity
import app.auth.LoginResponse
import app.auth.LoginSessionState
import app.auth.LoginToken
import app.auth.LogoutRequest
import app.auth.SessionRequest
import app.auth.SessionResponse
import app.auth.TokenRequest
import app.auth.UserAccount
import app.auth.UserResponse
import app.collection.CollectionItem
import app.collection.CollectionListRequest
import app.collection.CollectionPage
import app.collection.CollectionStatus
import app.collection.DeleteAnimeItem
import app.collection.FavoriteEnvelope
import app.collection.TargetMetadata
import app.collection.TargetRequest
import app.history2.ContentBundle
import app.history2.HistoryListResponse
import app.history2.HistoryQuery
import app.history2.HistoryResponse
import app.history2.HistoryUpsert
import app.history2.VersionInfo
import app.history2.WatchHistory
import com.google.protobuf.Empty
import com.google.protobuf.ListValue
import com.google.protobuf.Struct
import com.google.protobuf.Timestamp
import com.google.protobuf.Value
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import java.util.UUID

/** A favourite row of one user. */
internal class Favourite(val id: Long, val target: DeleteAnimeItem, var updatedAt: Long)

/**
 * Answers the sign-in, favourite and watch-history calls from in-memory maps, each handler running
 * under the server's lock through handle. CreateLoginSession opens a session; each GetLoginSession
 * poll moves a pending or scanned session to scanned, to approved once pollsToApprove polls are
 * reached, or to rejected after five minutes. ExchangeLoginSession then issues one access token
 * per session and returns the same token on later exchanges. The other calls find the caller
 * through requireCaller, so they fail UNAUTHENTICATED until such a token is sent. Each
 * RecordProgress or DeleteHistory call raises the caller's history version by one.
 */
private class LoginSession(val token: String, val deviceType: String, val createdAt: Long) {
    var polls = 0
    var state = LoginSessionState.LOGIN_SESSION_STATE_PENDING
    var accessToken: String? = null
}

internal class AccountServices(private val server: BackendServer) {
    private val catalogue = server.catalogue
    private val sessions = mutableMapOf<String, LoginSession>()
    private var nextFavouriteId = 1L

    /** Per user id: history rows by (content type, id), and the user's history version. */
    private val histories = mutableMapOf<Long, MutableMap<Pair<String, Long>, WatchHistory>>()
    private val versions = mutableMapOf<Long, Long>()

    fun services(): List<ServerServiceDefinition> = listOf(userService(), favourites(), history())

    private fun userService(): ServerServiceDefinition {
        val s = "user.v1.UserService"
        return ServerServiceDefinition.builder(s)
            .handle(server, unary(s, "CreateLoginSession", DeviceInfo.getDefaultInstance(), SessionRequest.getDefaultInstance())) { q ->
                val session = LoginSession(UUID.randomUUID().toString(), q.deviceType, now())
                sessions[session.token] = session
                SessionRequest.newBuilder().setSession(token(session)).build()
            }
            .handle(server, unary(s, "GetLoginSession", LogoutRequest.getDefaultInstance(), SessionResponse.getDefaultInstance())) { q ->
                val session = session(q.token)
                session.polls++
                if (session.state == LoginSessionState.LOGIN_SESSION_STATE_PENDING ||
                    session.state == LoginSessionState.LOGIN_SESSION_STATE_SCANNED
                ) {
                    session.state = when {
                        now() > session.createdAt + SESSION_SECONDS -> LoginSessionState.LOGIN_SESSION_STATE_REJECTED
                        session.polls >= server.pollsToApprove -> LoginSessionState.LOGIN_SESSION_STATE_APPROVED
                        else -> LoginSessionState.LOGIN_SESSION_STATE_SCANNED
                    }
                }
                SessionResponse.newBuilder().setSession(token(session)).build()
            }
            .handle(server, unary(s, "ExchangeLoginSession", TokenRequest.getDefaultInstance(), LoginResponse.getDefaultInstance())) { q ->
                val session = session(q.token)
                if (session.state != LoginSessionState.LOGIN_SESSION_STATE_APPROVED &&
                    session.state != LoginSessionState.LOGIN_SESSION_STATE_CONSUMED
                ) {
                    throw Status.FAILED_PRECONDITION.withDescription("登录未确认").asRuntimeException()
                }
                session.state = LoginSessionState.LOGIN_SESSION_STATE_CONSUMED
                val access = session.accessToken ?: server.issueToken().also { session.accessToken = it }
                LoginResponse.newBuilder()
                    .setUser(testUser())
                    .setTokens(AuthTokens.newBuilder().setAccessToken(access).setTokenType("Bearer").setExpiresIn(30 * 24 * 3600).build())
                    .build()
            }
            .handle(server, unary(s, "GetProfile", EmptyMessage.getDefaultInstance(), UserResponse.getDefaultInstance())) { _ ->
                server.requireCaller()
                UserResponse.newBuilder().setUser(testUser()).build()
            }
            .build()
    }

    private fun favourites(): ServerServiceDefinition {
        val s = "favorite.v1.FavoriteService"
        return ServerServiceDefinition.builder(s)
            .handle(server, unary(s, "AddFavorite", TargetMetadata.getDefaultInstance(), FavoriteEnvelope.getDefaultInstance())) { q ->
                val rows = server.favourites.getOrPut(server.requireCaller()) { mutableMapOf() }
                val vod = catalogue.vod(q.target.id) ?: throw notFound("视频不存在")
                val row = rows.getOrPut(vod.id) {
                    Favourite(nextFavouriteId++, q.target.toBuilder().setTitle(vod.name).build(), now())
                }
                row.updatedAt = now()
                FavoriteEnvelope.newBuilder().setFavorite(item(row, true)).build()
            }
            .handle(server, unary(s, "RemoveFavorite", TargetRequest.getDefaultInstance(), Empty.getDefaultInstance())) { q ->
                server.favourites[server.requireCaller()]?.remove(q.target.id)
                Empty.getDefaultInstance()
            }
            .handle(server, unary(s, "ListFavorites", CollectionListRequest.getDefaultInstance(), CollectionPage.getDefaultInstance())) { q ->
                val rows = server.favourites[server.requireCaller()].orEmpty().values
                    .filter { q.targetType.isEmpty() || it.target.type == q.targetType }
                    .filter { q.cursor <= 0 || it.id < q.cursor }
                    .sortedByDescending { it.id }
                val page = rows.take(q.limit.takeIf { it > 0 } ?: 20)
                CollectionPage.newBuilder().addAllItems(page.map { item(it, q.includeResource) })
                    .setNextCursor(if (rows.size > page.size) page.last().id else 0)
                    .build()
            }
            .build()
    }

    private fun history(): ServerServiceDefinition {
        val s = "watchhistory.v1.WatchHistoryService"
        return ServerServiceDefinition.builder(s)
            .handle(server, unary(s, "RecordProgress", HistoryUpsert.getDefaultInstance(), HistoryResponse.getDefaultInstance())) { q ->
                val user = server.requireCaller()
                val vod = catalogue.vod(q.content.id)
                val progress = q.snapshot
                val attributes = q.attributes.toBuilder()
                q.attributes.fieldsMap["line_name"]?.let { attributes.putFields("line", it) }
                val version = (versions[user] ?: 0) + 1
                versions[user] = version
                val row = WatchHistory.newBuilder()
                    .setUserId(user)
                    .setContent(q.content)
                    .setTitle(q.title.ifBlank { vod?.name.orEmpty() })
                    .setLastEpisodeId(progress.episodeId)
                    .setLastEpisodeIndex(progress.episodeIndex)
                    .setLastLineId(progress.lineId)
                    .setProgressSeconds(progress.positionSeconds)
                    .setProgressPercent(progress.positionPercent)
                    .setTotalDurationSeconds(progress.totalSeconds)
                    .setVersion(version)
                    .setAttributes(attributes.build())
                    .setUpdatedAt(timestamp(now()))
                    .build()
                histories.getOrPut(user) { mutableMapOf() }[q.content.type to q.content.id] = row
                HistoryResponse.newBuilder().setHistory(row).build()
            }
            .handle(server, unary(s, "ListHistories", HistoryQuery.getDefaultInstance(), HistoryListResponse.getDefaultInstance())) { q ->
                val rows = histories[server.requireCaller()].orEmpty().values
                    .filter { q.contentType.isEmpty() || it.content.type == q.contentType }
                    .filter { q.cursorVersion <= 0 || (if (q.orderDesc) it.version < q.cursorVersion else it.version > q.cursorVersion) }
                    .let { found -> if (q.orderDesc) found.sortedByDescending { it.version } else found.sortedBy { it.version } }
                val page = rows.take(q.limit.takeIf { it > 0 } ?: 100)
                val more = rows.size > page.size
                HistoryListResponse.newBuilder()
                    .addAllHistories(page.map { if (q.includeResource) withResource(it) else it })
                    .setNextCursor(if (more) page.last().content.id else 0)
                    .setNextVersion(if (more) page.last().version else 0)
                    .build()
            }
            .handle(server, unary(s, "DeleteHistory", ContentBundle.getDefaultInstance(), VersionInfo.getDefaultInstance())) { q ->
                val user = server.requireCaller()
                val rows = histories[user]
                val removed = q.contentsList.mapNotNull { rows?.remove(it.type to it.id)?.version }
                val version = (versions[user] ?: 0) + 1
                versions[user] = version
                VersionInfo.newBuilder().setVersion(version).addAllVersions(removed).build()
            }
            .build()
    }

    /** A history row with the snapshot of its video (title, pic) from the catalogue. */
    private fun withResource(row: WatchHistory): WatchHistory {
        val vod = catalogue.vod(row.content.id) ?: return row
        return row.toBuilder().setResourceSnapshot(struct("title" to vod.name, "pic" to "${server.base()}/img/${vod.id}.png")).build()
    }

    private fun session(token: String): LoginSession = sessions[token] ?: throw notFound("登录会话不存在")

    private fun token(session: LoginSession): LoginToken =
        LoginToken.newBuilder()
            .setToken(session.token)
            .setDeviceType(session.deviceType)
            .setState(session.state)
            .setCreatedAt(timestamp(session.createdAt))
            .setExpiresAt(timestamp(session.createdAt + SESSION_SECONDS))
            .putAllMetadata(mapOf("qr_text" to "${server.base()}/login?session=${session.token}"))
            .build()

    private fun testUser(): UserAccount {
        val user = catalogue.user
        val vip = user.vip
        return UserAccount.newBuilder()
            .setId(user.id).setUsername(user.username).setNickname(user.nickname).setEmail(user.email).setPhone(user.phone)
            .setPortrait("${server.base()}/img/avatar-${user.id}.png").setQq(user.qq).setPoints(user.points)
            .addAllIdentities(listOf(
                Identity.newBuilder().setCode(vip.code).setName(vip.name).setLevel(vip.level).setStatus("active").setPrimary(true)
                    .setEffectiveAt(timestamp(STARTED)).setExpiresAt(timestamp(STARTED + vip.days * 24L * 3600)).build(),
            ))
            .build()
    }

    private fun item(row: Favourite, withResource: Boolean): CollectionItem {
        val item = CollectionItem.newBuilder().setId(row.id).setTarget(row.target)
            .setStatus(CollectionStatus.COLLECTION_STATUS_FAVORITED).setFollowed(true).setUpdatedAt(timestamp(row.updatedAt))
        val vod = catalogue.vod(row.target.id)
        if (withResource && vod != null) {
            item.setResourceSnapshot(
                struct(
                    "title" to vod.name, "pic" to "${server.base()}/img/${vod.id}.png", "remark" to vod.remark,
                    "class" to vod.`class`, "area" to vod.area, "lang" to vod.lang, "tags" to vod.`class`.split(","),
                ),
            )
        }
        return item.build()
    }

    private fun struct(vararg fields: Pair<String, Any>): Struct =
        Struct.newBuilder().putAllFields(fields.associate { (key, value) ->
            key to when (value) {
                is List<*> -> Value.newBuilder().setListValue(
                    ListValue.newBuilder().addAllValues(value.map { Value.newBuilder().setStringValue(it.toString()).build() }),
                ).build()
                else -> Value.newBuilder().setStringValue(value.toString()).build()
            }
        }).build()

    private fun timestamp(seconds: Long): Timestamp = Timestamp.newBuilder().setSeconds(seconds).build()

    private fun now(): Long = System.currentTimeMillis() / 1000

    companion object {
        private const val SESSION_SECONDS = 5 * 60L
        private val STARTED = System.currentTimeMillis() / 1000
    }
}
