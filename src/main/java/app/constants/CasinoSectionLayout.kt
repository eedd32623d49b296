package app.constants

/** Which sections are shown expanded (renderSection's games row), by section id. */
object SectionFlags {
    @JvmField
    val states = HashMap<Int, Boolean>()
}

/** How many games a section's row loads (its first page). */
object CasinoSectionGameCount {
    fun getGameCount(sectionId: Int): Int = 20
}
