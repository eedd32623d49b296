package be.evvaria.meridianbet.core.modelui.limit

/**
 * One day of the availability periods list: the period in force (its status is its availability type, its value the text
 * shown) and the next one with the time it takes effect, when the server has one.
 */
data class LimitAvailabilityPeriodUI(
    val dayOfWeek: String,
    val currentStatusText: String,
    val currentValueText: String,
    val currentAvailabilityPeriodDailyLimit: LimitAvailabilityPeriodDataUI?,
    val nextStatusText: String = "",
    val nextValueText: String = "",
    val nextAvailabilityPeriodDailyLimit: LimitAvailabilityPeriodDataUI? = null,
    val nextTimeEffective: String = "",
) {
    val isVisibleNext: Boolean get() = nextAvailabilityPeriodDailyLimit != null
}
