package app.casino.lambdas

/** The casino toolbar's promotion progress bar tap (CasinoToolbarContent): opens the player's progress of [T]. */
fun interface GameListState<T> {
    fun open()
}

/** The lobby frame's promotion progress opener, as accountBalanceHeader and CasinoContent take it. */
typealias CasinoScreenState = GameListState<be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI>
