package store

import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI

/** The week's availability periods as the availability limits screen last loaded them (read by AvailabilityPeriodDialog). */
var availabilityPeriods: List<LimitAvailabilityPeriodUI> = emptyList()
