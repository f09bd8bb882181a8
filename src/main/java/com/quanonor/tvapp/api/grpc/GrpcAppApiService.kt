/*
 * Adapts the AppBootstrap gRPC service to the AppApiService interface and maps its protobuf
 * replies into the app's ResultResponse models. Each public method switches to Dispatchers.IO and
 * builds a request using the platform enum from resolvePlatform. It then makes one stub call with
 * empty Metadata and converts the reply. Nothing is shared between calls except the injected
 * connectionManager, and a fresh stub is built for every request. There is no try/catch, so any
 * exception from the channel or the stub call reaches the caller rather than becoming an error
 * result.
 */
package com.quanonor.tvapp.api.grpc

import app.bootstrap.AppBootstrapStub
import app.bootstrap.ClientInfo
import app.bootstrap.Platform
import app.bootstrap.PlatformVersion
import app.bootstrap.CheckAppVersionResponse
import app.bootstrap.UpdateType
import com.quanonor.tvapp.api.grpc.connection.GrpcConnectionManager
import com.quanonor.tvapp.api.service.AppApiService
import com.quanonor.tvapp.data.models.Announcement
import com.quanonor.tvapp.data.models.AppConfigData
import com.quanonor.tvapp.data.models.Banner
import com.quanonor.tvapp.data.models.Category
import com.quanonor.tvapp.data.models.Filter
import com.quanonor.tvapp.data.models.ReleaseNote
import com.quanonor.tvapp.data.models.ResultResponse
import com.quanonor.tvapp.data.models.Sort
import com.quanonor.tvapp.data.models.UpdateInfo
import io.grpc.Metadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * gRPC 版 AppBootstrap — 版本检查 + 启动配置。
 *
 * 字段映射：
 * - [checkUpdate] `CheckAppVersionResponse → UpdateInfo`：gRPC 用 String latestVersion / 单条 releaseNotes，
 *   转换时把 latestVersion 解析成 Long，解析失败时沿用当前版本号；updateType==FORCE 对应
 *   `isForce = true`。latestVersion 为空时不返回更新信息。
 * - [getAppConfig] 拉的是 [com.quanonor.tvapp.data.models.AppConfigData]。top_banners 填空集合，
 *   没有公告时填空公告。
 */
class GrpcAppApiService(
    private val connectionManager: GrpcConnectionManager
) : AppApiService {

    /**
     * The match ignores case, so "TV" and "tv" both give PLATFORM_TV, while an unknown name such
     * as "desktop" falls to PLATFORM_UNSPECIFIED instead of throwing.
     */
    private fun resolvePlatform(platform: String): Platform = when (platform.lowercase()) {
        "android" -> Platform.PLATFORM_ANDROID
        "tv" -> Platform.PLATFORM_TV
        "web" -> Platform.PLATFORM_WEB
        "ios" -> Platform.PLATFORM_IOS
        else -> Platform.PLATFORM_UNSPECIFIED
    }

    private fun stub(): AppBootstrapStub =
        AppBootstrapStub(connectionManager.requireChannel())

    override suspend fun checkUpdate(platform: String, version: Long): ResultResponse<UpdateInfo?> =
        withContext(Dispatchers.IO) {
            // The current version is sent as its decimal string, so 204 becomes "204".
            val request = PlatformVersion.newBuilder()
                .setPlatform(resolvePlatform(platform))
                .setCurrentVersion(version.toString())
                .build()
            val resp: CheckAppVersionResponse = stub().checkAppVersion(request, Metadata())

            // An empty or whitespace-only latestVersion means no update, so data is null rather
            // than an UpdateInfo.
            val update = if (resp.latestVersion.isNullOrBlank()) {
                null
            } else {
                // versionCode parses latestVersion: "205" gives 205, but "2.0.5" fails
                // toLongOrNull and falls back to the caller's version, for example 204.
                // forceUpdate is true only for UPDATE_TYPE_FORCE, and releaseNotes fill only the
                // zh text.
                UpdateInfo(
                    version = resp.latestVersion,
                    versionCode = resp.latestVersion.toLongOrNull() ?: version,
                    url = resp.downloadUrl,
                    forceUpdate = resp.updateType == UpdateType.UPDATE_TYPE_FORCE,
                    releaseNote = ReleaseNote(zh = resp.releaseNotes)
                )
            }
            // The result always has code 1 and msg "OK", whether or not an update was found.
            ResultResponse(
                code = 1, msg = "OK", data = update
            )
        }

    override suspend fun getAppConfig(): ResultResponse<AppConfigData> = withContext(Dispatchers.IO) {
        // The config is always requested for the tv platform, whatever device runs the app.
        val request = ClientInfo.newBuilder().setPlatform(resolvePlatform("tv")).build()
        val resp = stub().getBootstrapConfig(request, Metadata())

        // Every filter and the sort are copied per category, and the Sort name comes from the
        // server sort's displayName rather than a name field.
        val categories = resp.categoriesList.map { cat ->
            Category(
                id = cat.id.toInt(),
                name = cat.name,
                filter = cat.filtersList.map { f ->
                    Filter(
                        name = f.name,
                        values = f.valuesList,
                        default = f.default,
                        displayName = f.displayName
                    )
                },
                sort = Sort(
                    name = cat.sort.displayName,
                    values = cat.sort.valuesList,
                    default = cat.sort.default
                )
            )
        }

        // Server banners fill banner, and ads is always left empty.
        val banners = resp.bannersList.map { b ->
            Banner(title = b.title, image = b.imageUrl, url = b.linkUrl)
        }
        // When announcement is null, the method returns early with the same categories, keywords
        // and banners, plus an Announcement whose title and content are empty strings.
        val ann = resp.announcement ?: return@withContext ResultResponse(
            code = 1, msg = "OK",
            data = AppConfigData(
                categories = categories,
                ads = emptyList(),
                hotKeywords = resp.hotSearchesList,
                banner = banners,
                announcement = Announcement(title = "", content = "")
            )
        )
        // Otherwise the announcement's snippet, not a full body, becomes the content.
        ResultResponse(
            code = 1,
            msg = "OK",
            data = AppConfigData(
                categories = categories,
                ads = emptyList(),
                hotKeywords = resp.hotSearchesList,
                banner = banners,
                announcement = Announcement(title = ann.title, content = ann.snippet)
            )
        )
    }
}
