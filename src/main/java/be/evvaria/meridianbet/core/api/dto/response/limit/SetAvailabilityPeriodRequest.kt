package be.evvaria.meridianbet.core.api.dto.response.limit

/** Body the betting API takes for this call (Gson writes it as JSON): one day's availability period. */
class SetAvailabilityPeriodRequest(
    val dayOfWeek: String,
    val availabilityPeriodDailyLimit: SetAvailabilityDailyLimitPeriodRequest,
)
