package be.evvaria.meridianbet.core.modelui

/** The loading row of the game-group strip, shown while a match's game groups load. */
class GroupGameHeaderLoadingUI : GroupGameHeaderModelUI()
