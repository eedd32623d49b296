package be.evvaria.meridianbet.core.modelui.missions

/**
 * A row of the quick-launch casino list: a game ([QuickCasinoGameUI]) or a placeholder ([EmptyRow]).
 * [id] identifies the row for the list's diff; [eq] tells whether two rows show the same content.
 */
abstract class QuickCasinoGame(val id: Int?) {
    abstract fun eq(other: QuickCasinoGame): Boolean
}
