/*
 * Turns a virtual-event answer's JSON payload into VirtualEventItem rows: each event becomes a
 * VirtualEventModel, and its games become GameModel rows holding SelectionModel rows, all tagged
 * with the event's id. The text helper gives an empty string for absent or null fields, while id,
 * price and startTime are read directly.
 */
package be.evvaria.meridianbet.core.api.dto.response

import app.transform.Mapper
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Answer of the betting API for this call: the server wraps its data in "payload". */
class VirtualEventResponse(
    val payload: JsonElement? = null,
) : Mapper<VirtualEventResponse, List<VirtualEventItem>> {

    /** The payload is a list of events (or one event) with the virtual_event columns and an optional "games" list. */
    override fun map(id: VirtualEventResponse): List<VirtualEventItem> {
        // A missing or JSON-null payload gives an empty list.
        val events = payload?.takeUnless { it.isJsonNull } ?: return emptyList()
        // A single object is wrapped in a list, so one event and many events map the same way.
        val list = if (events.isJsonArray) events.asJsonArray.map { it.asJsonObject } else listOf(events.asJsonObject)
        return list.map { event ->
            val eventId = event.get("id").asLong
            val state = text(event, "state")
            // Games keep the answer's order as orderNumber, so the third game gets 2; an event
            // without "games" leaves the item's games null rather than empty.
            val games = event.getAsJsonArray("games")?.mapIndexed { order, element ->
                val game = element.asJsonObject
                val gameId = game.get("id").asLong
                // A game without "selections" gets an empty list, so its selectionsSize is 0.
                val selections = game.getAsJsonArray("selections")?.mapIndexed { index, s ->
                    val selection = s.asJsonObject
                    // Each selection also carries the event's state and its game's name.
                    SelectionModel(text(selection, "id"), text(selection, "name"), selection.get("price").asDouble, false, index,
                        gameId, eventId, false, 0, text(selection, "state"), state, text(game, "name"))
                } ?: listOf()
                GameModel(gameId = gameId, active = true, gameName = text(game, "name"), selections = selections,
                    selectionsSize = selections.size, orderNumber = order, eventId = eventId)
            }
            VirtualEventItem(
                VirtualEventModel(eventId, text(event, "code"), text(event, "drawId"), state, text(event, "subtype"),
                    event.get("startTime").asLong),
                games,
            )
        }
    }

    /**
     * An absent or JSON-null field reads as "".
     */
    private fun text(json: JsonObject, name: String): String =
        json.get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""
}
