package be.evvaria.meridianbet.core.modelui

/**
 * A row of the virtual races (horses, dogs) lists. [id] identifies the row for the list's diff;
 * [eq] tells whether two rows show the same content (by default, equality of the row, as the
 * data-class rows define it).
 */
abstract class GalveBexModelUI {
    abstract fun id(): String

    open fun eq(other: GalveBexModelUI): Boolean = this == other
}
