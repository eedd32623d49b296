package app.casino.ui

import androidx.compose.runtime.saveable.SaverScope

/**
 * Saves the holder's state, or nothing when there is no state to keep.
 */
object NonEmptyMapSelector : (SaverScope, ItemSaveableStateHolder) -> Map<String, List<Any?>>? {
    override fun invoke(
        scope: SaverScope,
        holder: ItemSaveableStateHolder,
    ): Map<String, List<Any?>>? {
        // An empty map becomes null so nothing is written to the saved state.
        val map = holder.performSave()
        return if (map.isEmpty()) null else map
    }
}
