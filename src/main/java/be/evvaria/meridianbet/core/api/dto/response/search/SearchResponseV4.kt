/*
 * Does the same conversion as the V3 search response, but for SearchPayloadV4. Events become
 * EventModel objects through mapToEventModel, and a bets section sits between matches and leagues.
 * The output order is: matches header and event rows, bets header and bet items, then leagues
 * header and league rows. Each header appears only when its section has content, while sports
 * collect into an insertion-ordered set as before.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.api.dto.response.mapToEventModel
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SearchHeaderUI
import be.evvaria.meridianbet.core.modelui.SearchUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.EventModel
import helper.EventListHelper
import app.transform.Mapper

class SearchResponseV4: Mapper<SearchResponseV4, SearchUI> {
    val payload = SearchPayloadV4()

    override fun map(value: SearchResponseV4): SearchUI {

        val sportsPayload = payload.sports
        val sports = mutableSetOf<SportUI>()
        val events = mutableListOf<EventModel>()

        val ui = mutableListOf<EventUI>()

        sportsPayload.forEach {
            sports.add(
                SportUI(
                    id = it.sportId?.toLong() ?: 0,
                    name = it.name.orEmpty(),
                    0
                )
            )
        }


        // Each event is converted by the shared mapToEventModel extension instead of being built
        // field by field here.
        payload.events.forEach { events.add(it.mapToEventModel()) }

        val uiEvents =  EventListHelper.mapEventsToUI(events, true, false, throwableDate = false)
        val onlyParents = arrayListOf<EventUI>()
        uiEvents.forEach {
            if(it is EventRowUI){
                onlyParents.add(it)
            }
        }

        if(onlyParents.isNotEmpty()) {
            ui.add(
                SearchHeaderUI(
                    title = "label_matches",
                    icon = "label_matches"
                )
            )
        }
        ui.addAll(uiEvents)

        // Bets are mapped with an empty query, so every market item carries "" as its query. Each
        // bet's header item is followed by its market items.
        val bets = payload.bets.mapSearchBetsPayloadV4ToUI("")
        if (bets.isNotEmpty()) {
            ui.add(
                SearchHeaderUI(
                    title = "label_bets",
                    icon = "label_bets",
                )
            )
        }
        ui.addAll(bets)

        payload.leagues.mapToUI().let {
            if (it.isNotEmpty()) {
                ui.add(
                    SearchHeaderUI(
                        title = "label_leagues",
                        icon = "label_leagues",
                    )
                )
            }
            ui.addAll(it)
        }
        return SearchUI(ui , sports.toList())
    }
}
