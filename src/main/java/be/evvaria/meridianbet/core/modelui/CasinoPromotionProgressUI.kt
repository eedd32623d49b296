package be.evvaria.meridianbet.core.modelui

/**
 * A row of the casino promotion progress list (header, item or placeholder, told apart by their
 * classes). [uuid] identifies the row for the list's diff; [eq] tells whether two rows show the
 * same content (by default, equality of the row, as the data-class rows define it).
 */
abstract class CasinoPromotionProgressUI {
    abstract val uuid: String

    open fun eq(other: CasinoPromotionProgressUI): Boolean = this == other
}
