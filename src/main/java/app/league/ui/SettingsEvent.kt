package app.league.ui

/** A setting toggled on the region screen (SportRegionFragment flips [id] in the selected setting ids and reloads). */
data class SettingsEvent(val id: Long) : UiEvent()
