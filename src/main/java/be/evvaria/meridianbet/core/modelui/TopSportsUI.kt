package be.evvaria.meridianbet.core.modelui

/**
 * A row of the top sports list (sports, leagues, outrights, missions, told apart by their classes).
 * [eq] tells whether two rows are the same row with the same content (by default, equality of the
 * row, as the data-class rows define it).
 */
abstract class TopSportsUI {
    open fun eq(other: TopSportsUI): Boolean = this == other
}
