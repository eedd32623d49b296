/*
 * UI event that carries only a player promotion's id.
 */
package app.casino5

import app.league.ui.UiEvent

data class OnPromotionClick(val playerPromotionId: String) : UiEvent()
