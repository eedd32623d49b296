package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.api.dto.response.search.EventResultPayload
import be.evvaria.meridianbet.core.api.dto.response.search.HeaderBetradar
import be.evvaria.meridianbet.core.api.dto.response.search.Market
import be.evvaria.meridianbet.core.api.dto.response.search.SearchEventPayload
import be.evvaria.meridianbet.core.room.model.EventModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel
import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.EventResultModel
import be.evvaria.meridianbet.core.room.model.SelectionModel

/**
 * An answer's market as the stored event group; [state] is the event's state, kept on each
 * selection (a selection without its own state takes it too).
 */
fun mapToGroup(payloadGroup: Market, state: String): EventGroupModel =
    EventGroupModel(
        name = payloadGroup.name.orEmpty(),
        overUnder = payloadGroup.overUnder,
        handicap = payloadGroup.handicap,
        selections = payloadGroup.selections.mapIndexed { index, it ->
            SelectionModel(
                id = it.selectionId,
                name = it.name.orEmpty(),
                price = it.price ?: 0.0,
                inTicket = it.inTicket,
                displayOrder = index,
                gameId = payloadGroup.marketId ?: 0,
                eventId = 0,
                isFake = false,
                oddsChange = 0,
                state = it.state ?: state,
                eventState = state,
                gameName = payloadGroup.name,
                gameTemplateId = payloadGroup.templateId,
                ou = payloadGroup.overUnder,
                handicap = payloadGroup.handicap,
            )
        },
        containsTemplateWithVariableMarketName = false
    )

fun mapToModel(betradar: HeaderBetradar): EventBetRadarModel =
    EventBetRadarModel(
        betRadarId = betradar.betRadarId ?: -1,
        locale = betradar.locale.orEmpty(),
        type = betradar.type.orEmpty(),
        name = betradar.name.orEmpty(),
        isUnifiedOutright = betradar.isUnifiedOutright ?: false
    )

fun mapToModel(result: EventResultPayload): EventResultModel =
    EventResultModel(
        score = result.score,
        periodScores = result.periodScores,
        redCards = result.redCards,
        yellowCards = result.yellowCards,
        corners = result.corners,
        servingIndex = result.servingIndex
    )

/** A position of an answer's event (one market of its strip) as the stored position: the market's name and selections. */
fun mapToPosition(payloadGroup: Market, state: String): EventPosition =
    mapToGroup(payloadGroup, state).let { EventPosition(it.name, it.selections.map { s -> s.name }, selections = it.selections) }

/**
 * An event of an offer or search answer (a sport's live or standard list, a delta, SearchResponseV4's events) as the
 * stored event (a missing or zero order sorts the event last); an event with positions has one group per position, the
 * first one selected.
 */
fun SearchEventPayload.mapToEventModel(): EventModel = EventModel(
    id = eventHeader.eventId,
    sportId = eventHeader.sport.sportId ?: 0,
    leagueId = eventHeader.league.leagueId ?: 0,
    regionId = eventHeader.region.regionId ?: -1,
    regionIconName = eventHeader.region.iconName,
    code = eventHeader.code.orEmpty(),
    setEventOrder = -1,
    orderBySportFilter = if ((eventHeader.setEventOrder ?: 0) == 0) 10000 else eventHeader.setEventOrder ?: 0,
    type = EventModel.detectType(eventHeader.offerType.orEmpty()),
    sportLabel = eventHeader.sport.name.orEmpty(),
    leagueLabel = eventHeader.league.name.orEmpty(),
    regionLabel = eventHeader.region.name.orEmpty(),
    groups = positions.map { mapToGroup(it, eventHeader.state.orEmpty()) }.ifEmpty { null }
        ?: gameTemplateGroup?.let { listOf(mapToGroup(it, eventHeader.state.orEmpty())) } ?: listOf(),
    positions = positions.map { mapToPosition(it, eventHeader.state.orEmpty()) },
    periodDuration = eventHeader.periodDuration,
    startTime = eventHeader.startTime ?: eventHeader.tsStart ?: 0,
    homeTeam = eventHeader.rivals?.getOrNull(0) ?: "",
    awayTeam = eventHeader.rivals?.getOrNull(1) ?: "",
    selectedGroup = gameTemplateGroup?.let { mapToGroup(it, eventHeader.state.orEmpty()) },
    // the market whose odds an event's card shows (the sport's matches list, the featured cards)
    singleMarket = gameTemplateGroup?.let { mapToGroup(it, eventHeader.state.orEmpty()) },
    state = eventHeader.state.orEmpty(),
    statisticsURL = eventHeader.statisticsURL,
    flags = eventHeader.flags.orEmpty(),
    matchTime = eventHeader.matchTime,
    periodDescription = eventHeader.periodDescription,
    betRadar = eventHeader.betradar?.let { mapToModel(it) },
    results = eventHeader.result?.let { mapToModel(it) },
    favorite = false,
    numberOfVisibleSelections = eventHeader.numberOfVisibleSelections ?: 0,
    topMatch = eventHeader.topMatch ?: false,
    hasEarlyPayout = eventHeader.hasEarlyPayout ?: false,
    antepost = eventHeader.antepost ?: false,
).apply { if (positions.isNotEmpty()) selectIndex(0) }

/** The events of an offer answer's payload: a list of events, or an object whose "events" holds them (a page, a delta). */
fun offerEvents(payload: JsonElement?): List<EventModel> {
    val array = when {
        payload == null || payload.isJsonNull -> return emptyList()
        payload.isJsonArray -> payload.asJsonArray
        else -> payload.asJsonObject.getAsJsonArray("events") ?: return emptyList()
    }
    return array.map { Gson().fromJson(it, SearchEventPayload::class.java).mapToEventModel() }
}
