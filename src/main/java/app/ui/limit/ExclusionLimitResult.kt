package app.ui.limit

import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI

/** The option picked in a limit chooser (ChooseExclusionWidget): the pause / exclusion / period it names. */
data class ExclusionLimitResult(val limit: ExclusionLimitUI?)
