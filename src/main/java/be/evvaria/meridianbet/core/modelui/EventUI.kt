package be.evvaria.meridianbet.core.modelui

/**
 * A row of the event lists (sports, regions, leagues, events, headers, footers, search results).
 * [uuid] identifies the row for the lists' diff; [eq] tells whether two rows show the same content
 * (by default, equality of the row, as the data-class rows define it).
 */
abstract class EventUI {
    abstract val uuid: String

    open fun eq(other: EventUI): Boolean = this == other
}
