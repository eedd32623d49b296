package casinoplay

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI

/** The choice made in the casino play dialog for a home-screen [game] (HomeActivity.showCasinoPlayDialog). */
sealed class CasinoPlayEvent {
    data class PlayForReal(val game: HomeCasinoGameUI) : CasinoPlayEvent()
    data class PlayWithBonus(val game: HomeCasinoGameUI) : CasinoPlayEvent()
    data class PlayForFun(val game: HomeCasinoGameUI) : CasinoPlayEvent()
}
