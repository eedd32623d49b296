/*
 * Represents a QuickCasinoGame row holding only an optional uuid, which it also passes to the
 * QuickCasinoGame constructor.
 */
package be.evvaria.meridianbet.core.modelui.missions

data class EmptyRow(
    val uuid: Int? = null,
) : QuickCasinoGame(uuid) {

    override fun eq(other: QuickCasinoGame): Boolean {
        // Data-class equality compares uuid, so only another EmptyRow with an equal uuid matches;
        // any other subtype gives false.
        return when (other) {
            is EmptyRow -> other == this
            else -> false
        }
    }
}
