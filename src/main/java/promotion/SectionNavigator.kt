package promotion

import app.core.util.GameVariant

/** A tap on a game of a lobby section (the section and the tapped game). */
fun interface SectionNavigator {
    fun onItemClicked(section: GameVariant, game: Any)
}
