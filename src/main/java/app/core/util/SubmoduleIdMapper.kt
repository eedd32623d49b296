package app.core.util

/**
 * The numeric id of a submodule (a ticket row's submodule, a menu item's internal URL): the number
 * that the text ends with, e.g. "sport/301" -> 301; -1 when it ends with none.
 */
object SubmoduleIdMapper {
    @JvmStatic
    fun map(submodule: String?): Int =
        submodule?.trim()?.substringAfterLast('/')?.takeLastWhile { it.isDigit() }?.toIntOrNull() ?: -1
}
