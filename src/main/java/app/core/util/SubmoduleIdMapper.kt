package app.core.util

/**
 * The numeric id of a submodule (a ticket row's submodule, a menu item's internal URL): the number
 * that the text ends with, e.g. "sport/301" -> 301; -1 when it ends with none.
 */
object SubmoduleIdMapper {
    @JvmStatic
    fun map(submodule: String?): Int =
        submodule?.trim()?.substringAfterLast('/')?.takeLastWhile { it.isDigit() }?.toIntOrNull() ?: -1

    /**
     * The account field name the server checks for a registration form field id: EMAIL -> email, PERSONAL_ID -> personalId
     * (the stored account's field names). GUESS: no file shows the server's names.
     */
    @JvmStatic
    fun mapFieldId(fieldId: String): String =
        fieldId.lowercase().split('_').mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercase() } }.joinToString("")
}
