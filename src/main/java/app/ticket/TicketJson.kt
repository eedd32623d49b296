package app.ticket

import app.viewmodel2.call
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import com.google.gson.Gson
import com.google.gson.JsonElement
import result.Failure
import result.Result2
import result.Success
import retrofit2.Response

/**
 * The server's ticket JSON as TicketUI, field by name. The server names some fields otherwise: its
 * `selections` become the ticket's items (each with its event, market and selection names and price), `totalOdds` the price,
 * `placedAt` the time, `potentialPayout` the maximum payout, `numberOfCombinations` the combinations that the ticket pages show
 * (combinationCount); a ticket without an id or status (the bet slip) gets empty ones.
 */
internal fun JsonElement?.toTicketUI(): TicketUI? {
    val json = this?.takeIf { it.isJsonObject }?.asJsonObject?.deepCopy() ?: return null
    val id = (json.get("ticketId") ?: json.get("id"))?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
    json.addProperty("id", id)
    json.addProperty("ticketId", id)
    if (json.get("status")?.isJsonPrimitive != true) json.addProperty("status", "")
    if (json.get("maximumPrice") == null) json.add("maximumPrice", json.get("totalOdds"))
    if (json.get("timestamp") == null) json.add("timestamp", json.get("placedAt"))
    if (json.get("maximumPotentialPayout") == null) json.add("maximumPotentialPayout", json.get("potentialPayout"))
    if (json.get("combinationCount") == null) json.add("combinationCount", json.get("numberOfCombinations"))
    val items = json.remove("ticketItems").let { json.get("selections") }?.takeIf { it.isJsonArray }?.asJsonArray
        ?.mapNotNull { item -> item.takeIf { it.isJsonObject }?.asJsonObject?.let { o -> o.get("selectionId")?.asString?.let { id ->
            fun text(name: String) = o.get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            TicketItemSelectionUI(id, text("eventName"), text("marketName"), text("selectionName"), text("price"))
        } } }
    return Gson().fromJson(json, TicketUI::class.java).copy(ticketItems = items.orEmpty())
}

/** One ticket call of the betting API whose body carries the ticket as its payload. */
internal suspend fun <T> ticketCall(payload: (T) -> JsonElement?, request: suspend () -> Response<T>): Result2<TicketUI?> =
    when (val r = call(request)) {
        is Success -> Success(r.data?.let(payload).toTicketUI())
        is Failure -> r
    }
