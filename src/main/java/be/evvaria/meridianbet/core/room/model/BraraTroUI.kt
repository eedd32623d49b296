package be.evvaria.meridianbet.core.room.model

/**
 * A row of the bet boost lists (leagues and events, told apart by their classes). [braraTroId]
 * identifies the row for the lists' diff; [eq] tells whether two rows show the same content (by
 * default, equality of the row, as the data-class rows define it).
 */
abstract class BraraTroUI {
    abstract val braraTroId: String

    open fun eq(other: BraraTroUI): Boolean = this == other
}
