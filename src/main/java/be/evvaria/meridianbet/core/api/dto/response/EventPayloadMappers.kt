package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.api.dto.response.search.EventResultPayload
import be.evvaria.meridianbet.core.api.dto.response.search.HeaderBetradar
import be.evvaria.meridianbet.core.api.dto.response.search.Market
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel
import be.evvaria.meridianbet.core.room.model.EventGroupModel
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
