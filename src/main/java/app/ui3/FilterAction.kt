package app.ui3

/** A casino menu or page tap that opens a section's games: the section id and the search text or source it came with. */
data class FilterAction(val sectionId: Int, val query: String?) : LeftMenuAction()
