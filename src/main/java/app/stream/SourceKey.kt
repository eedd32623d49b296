package app.stream

/** The stream source the match screen plays by itself (SportGroupObserver resets it to 0, none picked, on an event switch). */
data class SourceKey(val source: Int)
