/*
 * Represents one danmaku entry and converts it to and from loosely typed maps. fromJson
 * substitutes defaults for missing or mistyped keys, listFromJson applies it to each element, and
 * toJson writes the same five keys back.
 */
package com.quanonor.tvapp.data.models

data class Danmaku(
    val text: String,
    val color: String,
    val time: Double,
    val fontSize: Int = 12,
    val id: Int
) {
    companion object {
        fun fromJson(json: Map<String, Any>): Danmaku {
            // Time accepts any Number or a numeric string, so "2.5" yields 2.5. FontSize and id
            // must be an exact Int, so a fontSize of 14.0 falls back to 12.
            return Danmaku(
                text = (json["text"] as? String) ?: "",
                color = (json["color"] as? String) ?: "#FFFFFF",
                time = when (val timeValue = json["time"]) {
                    is Number -> timeValue.toDouble()
                    is String -> timeValue.toDoubleOrNull() ?: 0.0
                    else -> 0.0
                },
                fontSize = (json["fontSize"] as? Int) ?: 12,
                id = (json["id"] as? Int) ?: 0
            )
        }

        fun listFromJson(
            jsonList: List<Map<String, Any>>
        ): List<Danmaku> {
            return jsonList.map {
                fromJson(it)
            }
        }
    }

    fun toJson(): Map<String, Any> {
        return mapOf(
            "text" to text,
            "color" to color,
            "time" to time,
            "fontSize" to fontSize,
            "id" to id
        )
    }
}
