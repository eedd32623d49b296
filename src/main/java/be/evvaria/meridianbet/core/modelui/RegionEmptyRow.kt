package be.evvaria.meridianbet.core.modelui

/** The "no regions" row of a sport's region list (row_region_empty_view; it shows only its layout). */
data class RegionEmptyRow(override val uuid: String) : EventUI()
