package ui.betbuilder

import be.evvaria.meridianbet.core.api.dto.request.betbuilder.BetBuilderRequest

/** A selection's remove (trash) icon in the bet builder dialog was tapped. */
data class SelectEvent(val item: BetBuilderRequest) : BetBuilderEvent()
