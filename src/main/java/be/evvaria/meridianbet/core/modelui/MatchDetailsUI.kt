package be.evvaria.meridianbet.core.modelui

/**
 * A row of a match's market list (game headers, selection groups, placeholders). [gCollapsedId]
 * names the game group the row belongs to, so that the rows of a group collapse together.
 */
abstract class MatchDetailsUI {
    abstract val gCollapsedId: String

    /** The market template of the row's game (the lucky six screen leaves two out, ResultHandler 5); rows that name none say 0. */
    open val gTemplateId: Long get() = 0L
}
