package sections

import model.GameInfo

/** What a casino section shows before its games arrive: grey placeholder tiles (GameInfo with no game id). */
object InitialSectionItems {
    @JvmField
    val placeholders: List<Any> = List(6) { GameInfo() }
}
