package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

/** The jackpots to publish on the jackpot channel (replaces what it held). */
data class SetExpanseJackpotChannelValue(val list: List<ExpanseJackpotUI>)
