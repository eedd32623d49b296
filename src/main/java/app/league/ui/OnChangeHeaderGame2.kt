/*
 * A UI event with a sport id, an optional selected game, a list of groups and two type codes;
 * bottomView defaults to 200 and index to 0.
 */
package app.league.ui

import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.EventPosition as MarketCategory

data class OnChangeHeaderGame2(
    val sportId: Long,
    val bottomView: Int = 200,
    val selectedGame: EventPosition?,
    val type: Int,
    val groups: List<@JvmSuppressWildcards MarketCategory>,
    val sportType: Int,
    val index: Int? = 0
) : UiEvent()
