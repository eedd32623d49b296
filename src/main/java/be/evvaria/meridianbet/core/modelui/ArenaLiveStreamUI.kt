package be.evvaria.meridianbet.core.modelui

/** A live stream of the event from the arena streaming source (SportGroupObserver kind 5 hands it to the match header). */
data class ArenaLiveStreamUI(val streamUrl: String?)
