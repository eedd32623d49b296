package be.evvaria.meridianbet.core.room.model

/** Live result of an event, embedded in the event row with the "result_" prefix. */
data class EventResultModel(
    val score: List<Int>? = null,
    val periodScores: List<List<Int>>? = null,
    val redCards: List<Int>? = null,
    val yellowCards: List<Int>? = null,
    val corners: List<Int>? = null,
    val servingIndex: Int? = null,
)
