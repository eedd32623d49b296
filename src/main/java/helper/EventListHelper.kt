package helper

import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.GameUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.EventModel

/** Turns stored events into the rows of the event lists. */
object EventListHelper {

    /**
     * One [EventRowUI] per event. [sortByOrder] sorts by the event order, then the start time;
     * [groupByLeague] keeps the events of a league together (leagues in order of first appearance).
     * A pre-match event without a start time is an error when [throwableDate] is true, else its
     * row is kept (shown with the epoch date). [addHeader] puts the list's [header] first.
     */
    fun mapEventsToUI(
        events: List<EventModel>,
        sortByOrder: Boolean,
        groupByLeague: Boolean,
        throwableDate: Boolean = true,
        addHeader: Boolean = false,
    ): List<EventUI> {
        var list = if (sortByOrder) events.sortedWith(compareBy({ it.orderBySportFilter }, { it.startTime })) else events
        if (groupByLeague) {
            list = list.groupBy { it.leagueId }.values.flatten()
        }
        return listOfNotNull(header(list).takeIf { addHeader }) + list.map { event ->
            if (throwableDate && !event.isLive() && event.startTime <= 0L) {
                throw IllegalArgumentException("Event ${event.id} has no start time")
            }
            toRow(event)
        }
    }

    /** The position (market) picked per sport in a list's strip ([picked], by sport id) selected on each of [events]. */
    fun select(events: List<EventModel>, picked: Map<Long, Int>): List<EventModel> =
        events.onEach { event -> picked[event.sportId]?.let { event.selectIndex(it) } }

    /**
     * The header above a list's rows ([addHeader]): the sport of its first event with positions, their positions (the
     * markets that the list's strip offers) and the selected one; none when no event has positions.
     */
    fun header(events: List<EventModel>): EventHeaderUI? = events.firstOrNull { it.positions.isNotEmpty() }?.let {
        EventHeaderUI(it.sportId, it.sportLabel, it.isLive(), it.isTopLive, it.type, it.positions, it.selectedPosition)
    }

    fun toRow(event: EventModel): EventRowUI =
        EventRowUI(
            id = event.id,
            sportId = event.sportId,
            leagueId = event.leagueId,
            regionId = event.regionId,
            regionIconName = event.regionIconName,
            type = event.type,
            headerName = event.leagueLabel,
            homeTeam = event.homeTeam,
            awayTeam = event.awayTeam,
            startTime = event.startTime,
            state = event.state,
            periodDuration = event.periodDuration,
            periodDescription = event.periodDescription,
            matchTime = event.matchTime,
            antepost = event.antepost,
            hasEarlyPayout = event.hasEarlyPayout,
            numberOfVisibleSelections = event.numberOfVisibleSelections,
            selectedGroup = event.selectedGroup?.let { toGame(it, event) },
            // the odds of the selected position (the market picked in the list's strip) where the event has positions
            singleMarket = (if (event.selectedPosition != null) event.selectedGroup else event.singleMarket)?.let { toGame(it, event) },
            scores = event.results(),
            hasStream = event.hasAnyStream(),
        )

    /** A stored market as the row shows it; a market is available while one selection is active. */
    fun toGame(group: EventGroupModel, event: EventModel): GameUI {
        val selections = group.selections.map {
            SelectionUI(
                id = it.id,
                name = it.name,
                event_id = event.id,
                price = it.price.toString(),
                state = it.state,
                inTicket = it.inTicket,
                priceValue = it.price,
                position = it.displayOrder,
                enabled = it.state == "ACTIVE",
                blocked = event.state != "ACTIVE",
                gameId = it.gameId,
                marketId = it.gameId,
                special = false,
                oddsChange = it.oddsChange,
                isFake = it.isFake,
            )
        }
        return GameUI(
            id = group.selections.firstOrNull()?.gameId ?: 0,
            name = group.name,
            selections = selections,
            hasOverUnderHandicap = group.overUnder != null || group.handicap != null,
            overUnderHandicapValue = group.overUnder ?: group.handicap,
            overUnderResource = if (group.overUnder != null) "OU" else "H",
            active = selections.any { it.isActive },
        )
    }
}
