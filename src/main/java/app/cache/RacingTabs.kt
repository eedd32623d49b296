package app.cache

/** The offer an event page shows (live or standard): with the sport, the key of the event URL templates (EventPreviewUrlCache). */
enum class RacingTabs { LIVE, STANDARD }
