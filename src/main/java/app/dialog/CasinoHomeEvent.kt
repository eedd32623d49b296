package app.dialog

import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI

/** A tap in the home screen's casino widget: on a game tile or on a category. */
sealed class CasinoHomeEvent

class CasinoGameEvent(val game: HomeCasinoGameUI) : CasinoHomeEvent()

class CasinoCategoryEvent(val category: HomeCasinoCategoryUI) : CasinoHomeEvent()
