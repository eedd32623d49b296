package app.analytics

/**
 * What the match screen's header reports to SingleEventFragment.handleViewState: full-screen (expanded header) on or
 * off, another event picked, or a link to open.
 */
abstract class HeaderToggleEvent

/** The header was expanded to full screen (true) or collapsed (false) (NewSemaphoreWidget's header toggle). */
data class FullScreenChanged(val isFullScreenMode: Boolean) : HeaderToggleEvent()

/** Another event of the match list was picked. */
data class EventSelected(val eventId: Long) : HeaderToggleEvent()

/** A link of the header (statistics, stream) to show in the in-app web dialog. */
data class OpenUrl(val url: String) : HeaderToggleEvent()
