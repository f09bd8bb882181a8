// Backend stand-in (stubs/backend): the catalogue the stand-in serves, read from catalogue.json on the test class path.
package stubs.backend

import com.google.gson.Gson
import java.io.InputStreamReader

class CategoryData(
    val id: Long = 0,
    val name: String = "",
    val plots: List<String> = emptyList(),
    val years: List<String> = emptyList(),
    val areas: List<String> = emptyList(),
)

class VodData(
    val id: Long = 0,
    val type: Long = 0,
    val name: String = "",
    val sub: String = "",
    val `class`: String = "",
    val year: String = "",
    val area: String = "",
    val lang: String = "",
    val actor: String = "",
    val director: String = "",
    val remark: String = "",
    val end: Boolean = false,
    val hits: Long = 0,
    val score: Double = 0.0,
    /** Play line name to its number of episodes, in line order. */
    val lines: LinkedHashMap<String, Int> = LinkedHashMap(),
)

class TopicData(val id: Long = 0, val title: String = "", val vods: List<Long> = emptyList())

/** A bullet of one episode; vod 0 and ep 0 stand for every video and every episode. */
class BulletData(val vod: Long = 0, val ep: Int = 0, val t: Int = 0, val text: String = "", val color: String = "#FFFFFF")

class BannerData(val id: String = "", val title: String = "", val vod: Long = 0)

class AnnouncementData(val id: String = "", val title: String = "", val content: String = "")

class UpdateData(val notes: String = "")

class VipData(val code: String = "", val name: String = "", val level: Int = 0, val days: Int = 0)

class UserData(
    val id: Long = 0,
    val username: String = "",
    val nickname: String = "",
    val email: String = "",
    val phone: String = "",
    val qq: String = "",
    val points: Int = 0,
    val vip: VipData = VipData(),
)

class Catalogue(
    val categories: List<CategoryData> = emptyList(),
    /** Sort label shown by the app to the sort key it sends, e.g. 人气 to hits. */
    val sorts: LinkedHashMap<String, String> = LinkedHashMap(),
    val vods: List<VodData> = emptyList(),
    val topics: List<TopicData> = emptyList(),
    val danmaku: List<BulletData> = emptyList(),
    val hotSearches: List<String> = emptyList(),
    val banners: List<BannerData> = emptyList(),
    val announcement: AnnouncementData = AnnouncementData(),
    val update: UpdateData = UpdateData(),
    val user: UserData = UserData(),
) {
    fun vod(id: Long): VodData? = vods.firstOrNull { it.id == id }

    companion object {
        fun load(resource: String = "catalogue.json"): Catalogue {
            val stream = Catalogue::class.java.classLoader.getResourceAsStream(resource)
                ?: error("$resource is not on the class path")
            return InputStreamReader(stream, Charsets.UTF_8).use { Gson().fromJson(it, Catalogue::class.java) }
        }
    }
}
