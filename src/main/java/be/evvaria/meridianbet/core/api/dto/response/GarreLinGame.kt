package be.evvaria.meridianbet.core.api.dto.response

/** A mini game offered in a notification or on the home screen; rows are told apart by id. */
open class GarreLinGame(
    open val id: Long = 0,
)
