package be.evvaria.meridianbet.core.modelui

/**
 * A game group of a match (a chip of the game-group strip above its markets): its name and the market templates
 * it shows (app.casino.AppRepository loads the games of an event for the first group's templates).
 */
data class GroupGameHeaderUI(
    val groupName: String,
    val templatesIds: List<Long>,
) : GroupGameHeaderModelUI()
