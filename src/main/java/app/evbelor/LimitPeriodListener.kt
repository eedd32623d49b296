package app.evbelor

import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI

/** The availability periods list's edit button on a day (LimitPeriodAdapter). */
fun interface LimitPeriodListener {
    fun onEdit(period: LimitAvailabilityPeriodUI)
}
