/*
 * A UI event that names a region by text, not by id.
 */
package app.league.ui

data class OnRegionClick(val regionName: String) : UiEvent()
