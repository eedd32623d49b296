/*
 * Extension functions that flatten V4 bet search results into UI items. Each bet contributes its
 * header item followed by one item per market. Headers and selections are copied field by field
 * into their UI types.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.modelui.SearchBetHeaderUI
import be.evvaria.meridianbet.core.modelui.SearchBetItemMarketUI
import be.evvaria.meridianbet.core.modelui.SearchBetItemUI
import be.evvaria.meridianbet.core.modelui.SelectionUI

/**
 * Input order is kept: payloads with 2 and 1 markets give header, market, market, header, market,
 * which is 5 items. query is passed unchanged to every market.
 */
fun List<SearchBetsPayloadV4>.mapSearchBetsPayloadV4ToUI(
    query: String
): List<SearchBetItemUI> {
    val items = arrayListOf<SearchBetItemUI>()
    forEach { payload ->
        items.add(payload.header.mapToUI())
        payload.markets.forEach { market ->
            items.add(market.mapToUI(query))
        }
    }
    return items
}

/**
 * expand is true exactly when the market has at least one selection; with an empty list it is
 * false.
 */
fun Market.mapToUI(query: String): SearchBetItemMarketUI {
    return SearchBetItemMarketUI(
        id = marketId,
        templateId = templateId,
        name = name,
        state = state,
        overUnder = overUnder,
        handicap = handicap,
        selections = selections,
        expand = selections.isNotEmpty(),
        query = query
    )
}

/**
 * Only id, name, event_id, price, state and inTicket come from the Selection, with price turned
 * into text by toString. priceValue, position, gameId and marketId are set to 0, enabled to true,
 * and blocked and special to false.
 */
fun List<Selection>.mapToUI(): List<SelectionUI> {
    return map {
        SelectionUI(
            id = it.selectionId,
            name = it.name,
            event_id = it.gameTemplateId,
            price = it.price.toString(),
            state = it.state,
            inTicket = it.inTicket,
            priceValue = 0.0,
            position = 0,
            enabled = true,
            blocked = false,
            gameId = 0L,
            marketId = 0L,
            special = false
        )
    }
}

/**
 * Straight field-for-field copy; no value is changed or defaulted.
 */
fun Header.mapToUI(): SearchBetHeaderUI {
    return SearchBetHeaderUI(
        eventId = eventId,
        code = code,
        tsStart = tsStart,
        tsLastUpdate = tsLastUpdate,
        rivals = rivals,
        state = state,
        sport = sport,
        region = region,
        league = league,
        offerType = offerType,
        offerSubType = offerSubType,
        periodDuration = periodDuration,
        matchTime = matchTime,
        periodDescription = periodDescription,
        statisticsURL = statisticsURL,
        betradar = betradar,
        flags = flags,
        result = result,
        topMatch = topMatch,
        setEventOrder = setEventOrder,
        antepost = antepost,
        hasEarlyPayout = hasEarlyPayout
    )
}
