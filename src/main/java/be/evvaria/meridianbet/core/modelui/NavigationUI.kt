package be.evvaria.meridianbet.core.modelui

/**
 * A row of the side navigation lists (headers and items, told apart by their classes). [uuid]
 * identifies the row for the lists' diff; [eq] tells whether two rows show the same content (by
 * default, equality of the row, as the data-class rows define it).
 */
abstract class NavigationUI {
    abstract val uuid: String

    open fun eq(other: NavigationUI): Boolean = this == other
}
