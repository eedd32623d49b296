package be.evvaria.meridianbet.core.room.model

/** State of one identity-check step of the account (embedded in my_account). */
data class SumSubDataModel(
    val status: String?,
    val levelName: String?,
)
