/*
 * A UI event with a URL and a flag marking it external.
 */
package app.league.ui

data class OpenUrl(val url: String, val isExternal: Boolean) : UiEvent()
