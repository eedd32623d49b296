/*
 * Turns the recommended-tickets JSON into flat selection rows: fromPayload walks each ticket's
 * selections array, reads fields through the text and number helpers, and keeps one row per
 * selection id. Malformed entries are skipped rather than failing, and missing numbers fall back
 * to 0.0, -1 or 0.
 */
package be.evvaria.meridianbet.core.modelui

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** One selection of a recommended ticket (a RecommendedSelectionAdapter row): the match, the market and the price. */
data class RecommendedSelectionUI(
    val id: String,
    val name: String?,
    val marketName: String?,
    val price: Double,
    val home: String?,
    val away: String?,
    val leagueName: String?,
    val sportId: Long,
    val leagueId: Long?,
    val regionSlug: String?,
    val eventStartTime: Long,
    val overUnder: String?,
    val handicap: String?,
) {
    companion object {
        /**
         * The selections of the betting API's recommended tickets (v1/recommended-tickets payload: a list of tickets,
         * each with its "selections"), each once. A match named only as "home - away" is split there.
         */
        @JvmStatic
        fun fromPayload(payload: JsonElement?): List<RecommendedSelectionUI> {
            // A null or non-array payload, such as a single object, yields an empty list rather
            // than an error.
            if (payload == null || !payload.isJsonArray) return emptyList()
            // Keyed by selection id, and kept in the order the ids first appear across tickets.
            val rows = LinkedHashMap<String, RecommendedSelectionUI>()
            for (ticket in payload.asJsonArray) {
                val selections = (ticket as? JsonObject)?.get("selections")?.takeIf { it.isJsonArray } ?: continue
                for (item in selections.asJsonArray) {
                    val o = item as? JsonObject ?: continue
                    // "selectionId" wins over "id"; a selection with neither is dropped.
                    val id = o.text("selectionId") ?: o.text("id") ?: continue
                    // With limit 2 only the first " - " splits, so "A - B - C" gives home "A" and
                    // away "B - C". A name without the separator becomes home only.
                    val teams = o.text("eventName")?.split(" - ", limit = 2)
                    // Builds a row only for a new id, so a selection repeated in a later ticket
                    // keeps its first values.
                    rows.getOrPut(id) {
                        RecommendedSelectionUI(
                            id = id,
                            name = o.text("selectionName") ?: o.text("name"),
                            marketName = o.text("marketName"),
                            price = o.number("price")?.toDouble() ?: 0.0,
                            home = o.text("home") ?: teams?.getOrNull(0),
                            away = o.text("away") ?: teams?.getOrNull(1),
                            leagueName = o.text("leagueName"),
                            sportId = o.number("sportId")?.toLong() ?: -1L,
                            leagueId = o.number("leagueId")?.toLong(),
                            regionSlug = o.text("regionSlug"),
                            eventStartTime = o.number("startTime")?.toLong() ?: 0L,
                            overUnder = o.text("overUnder"),
                            handicap = o.text("handicap"),
                        )
                    }
                }
            }
            return rows.values.toList()
        }

        /**
         * JSON objects, arrays and null give null here; a numeric primitive comes back as its
         * text.
         */
        private fun JsonObject.text(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

        /**
         * Only numeric primitives count, so a price sent as the string "1.85" reads as missing and
         * becomes 0.0.
         */
        private fun JsonObject.number(key: String): Number? =
            get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asNumber
    }
}
