package be.evvaria.meridianbet.core.modelui

/**
 * A row of the game-group header strip above a match's markets (the groups themselves, the search
 * input, the loading row).
 */
abstract class GroupGameHeaderModelUI
