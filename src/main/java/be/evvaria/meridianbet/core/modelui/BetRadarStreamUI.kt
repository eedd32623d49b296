package be.evvaria.meridianbet.core.modelui

/** A live stream of the event from the tracker's provider (SportGroupObserver kind 4 hands it to the match header). */
data class BetRadarStreamUI(val streamUrl: String?)
