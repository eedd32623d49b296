package app.matchdetails

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI

/** A game group picked in the game-group strip; the match screen shows that group's markets. */
data class SelectGameGroup(val group: GroupGameHeaderUI) : BaseDetailsHolder()
