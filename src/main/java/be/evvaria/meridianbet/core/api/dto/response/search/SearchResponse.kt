/*
 * Converts a search payload into one flat list of UI rows plus a list of sports. It reads only
 * this instance's payload field. Events are first rebuilt as EventModel objects, then handed to
 * EventListHelper to become UI rows. A "label_matches" header comes before those rows only when at
 * least one of them is an EventRowUI. League entries follow, under a "label_leagues" header when
 * there are any.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.api.dto.response.mapToGroup
import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SearchHeaderUI
import be.evvaria.meridianbet.core.modelui.SearchUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.EventModel
import helper.EventListHelper
import app.transform.Mapper

class SearchResponse: Mapper<SearchResponse, SearchUI> {
    /**
     * Set up once when the object is built; map reads its sports, events and leagues from here.
     */
    val payload = SearchPayloadV3()

    override fun map(value: SearchResponse): SearchUI {

        val sportsPayload = payload.sports
        val sports = mutableSetOf<SportUI>()
        val events = mutableListOf<EventModel>()

        val ui = mutableListOf<EventUI>()

        // Sports go into a set, so equal SportUI values are kept once. A missing sportId becomes
        // 0, and the third SportUI argument is always 0.
        sportsPayload.forEach {
            sports.add(
                SportUI(
                    id = it.sportId?.toLong() ?: 0,
                    name = it.name.orEmpty(),
                    0
                )
            )
        }


        // Each payload event becomes one EventModel. A missing sport or league id falls back to 0,
        // but a missing region id falls back to -1. startTime falls back to tsStart, then to 0.
        payload.events.forEach {
            // For orderBySportFilter, a null or 0 setEventOrder gives 10000, while 7 stays 7.
            // Rivals ["A","B"] give home "A" and away "B"; ["A"] gives away "". gameTemplateGroup
            // is mapped twice: once as a one-element groups list (empty when absent) and once as
            // selectedGroup (null when absent).
            events.add(
                EventModel(
                    id = it.eventHeader.eventId,
                    sportId = it.eventHeader.sport.sportId ?: 0,
                    leagueId = it.eventHeader.league.leagueId ?: 0,
                    regionId = it.eventHeader.region.regionId ?: -1,
                    regionIconName = it.eventHeader.region.iconName,
                    code = it.eventHeader.code.orEmpty(),
                    setEventOrder = -1,
                    // a missing or zero order sorts events last
                    orderBySportFilter = if ((it.eventHeader.setEventOrder ?: 0) == 0) 10000 else it.eventHeader.setEventOrder
                        ?: 0,
                    type = EventModel.detectType(it.eventHeader.offerType.orEmpty()),
                    sportLabel = it.eventHeader.sport.name.orEmpty(),
                    leagueLabel = it.eventHeader.league.name.orEmpty(),
                    regionLabel = it.eventHeader.region.name.orEmpty(),
                    groups = it.gameTemplateGroup?.let { group ->
                        listOf(
                            mapToGroup(
                                payloadGroup = group,
                                state = it.eventHeader.state.orEmpty()
                            )
                        )
                    } ?: listOf(),
                    periodDuration = it.eventHeader.periodDuration,
                    startTime = it.eventHeader.startTime ?: it.eventHeader.tsStart ?: 0,
                    homeTeam = if (it.eventHeader.rivals?.isNotEmpty() == true) it.eventHeader.rivals?.get(0) ?: "" else "",
                    awayTeam = if ((it.eventHeader.rivals?.size
                            ?: 0) > 1
                    ) it.eventHeader.rivals?.get(
                        1
                    ) ?: "" else "",
                    selectedGroup = it.gameTemplateGroup?.let { group ->
                        mapToGroup(
                            payloadGroup = group,
                            state = it.eventHeader.state.orEmpty()
                        )
                    },
                    state = it.eventHeader.state.orEmpty(),
                    statisticsURL = it.eventHeader.statisticsURL,
                    flags = it.eventHeader.flags.orEmpty(),
                    matchTime = it.eventHeader.matchTime,
                    periodDescription = it.eventHeader.periodDescription,
                    betRadar = it.eventHeader.betradar?.let {
                        // Here it is the betradar value, not the event, because this lambda
                        // shadows the outer parameter.
                        mapToModel(it)
                    },
                    results = it.eventHeader.result?.let {
                        // Likewise, it here is the event header's result.
                        mapToModel(it)
                    },
                    favorite = false,
                    numberOfVisibleSelections = it.eventHeader.numberOfVisibleSelections ?: 0,
                    topMatch = it.eventHeader.topMatch ?: false,
                    hasEarlyPayout = it.eventHeader.hasEarlyPayout ?: false
                )
            )
        }

        // All mapped rows are added to the output, whatever their type.
        val uiEvents =  EventListHelper.mapEventsToUI(events, true, false, throwableDate = false)
        // onlyParents is only used to test whether any EventRowUI exists, which decides if the
        // matches header is shown.
        val onlyParents = arrayListOf<EventUI>()
        uiEvents.forEach {
            if(it is EventRowUI){
                onlyParents.add(it)
            }
        }

        // If no row is an EventRowUI, the rows are still added, just without a header above them.
        if(onlyParents.isNotEmpty()) {
            ui.add(
                SearchHeaderUI(
                    title = "label_matches",
                    icon = "label_matches"
                )
            )
        }
        ui.addAll(uiEvents)
        // League rows always go last. An empty mapped list adds neither a header nor rows.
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
        // mutableSetOf keeps insertion order, so sports come out in payload order with duplicates
        // removed.
        return SearchUI(ui , sports.toList())
    }
}
