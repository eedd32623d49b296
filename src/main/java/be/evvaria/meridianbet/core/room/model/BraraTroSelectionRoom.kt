package be.evvaria.meridianbet.core.room.model

/** Part of a stored row, kept as JSON text in its column: a selection of a boosted market. */
class BraraTroSelectionRoom(val id: Long? = null)
