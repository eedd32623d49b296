package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse

/** A jackpot socket update to apply to the jackpot channel. */
data class UpdateExpanseJackpotChannelValue(val item: JackpotUpdateResponse)
