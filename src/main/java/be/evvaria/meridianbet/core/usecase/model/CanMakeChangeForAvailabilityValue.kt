package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodDataUI

/** The day's stored availability period (none when unset) and the one the dialog would set now. */
class CanMakeChangeForAvailabilityValue(
    val currentLimitAvailabilityPeriodDataUI: LimitAvailabilityPeriodDataUI?,
    val setAvailabilityPeriodRequest: SetAvailabilityPeriodRequest,
)
