package app.matchdetails

import be.evvaria.meridianbet.core.modelui.SelectionGroupUI

/** A player market's pick list asked for (SingleEventFragment opens ChoosePlayerMarketDialog on it): the market row, its game, names and region. */
data class ChoosePlayerMarket(
    val marketItem: SelectionGroupUI?,
    val gameId: Long,
    val marketName: String,
    val selectionName: String,
    val regionId: Long,
) : BaseDetailsHolder()
