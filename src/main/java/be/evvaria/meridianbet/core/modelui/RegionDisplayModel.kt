package be.evvaria.meridianbet.core.modelui

/**
 * The region that the region-sport dialog's header names (app.viewmodel.RegionDialogCallback kind 2 shows
 * "<displayName> <league name>").
 */
data class RegionDisplayModel(val displayName: String)
