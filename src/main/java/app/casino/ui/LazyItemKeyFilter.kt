package app.casino.ui

import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * Kind 0 tells whether a value can be saved, any other kind restores an [ItemSaveableStateHolder].
 */
class LazyItemKeyFilter(
    val registry: SaveableStateRegistry?,
    val kind: Int,
) : (Any) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any =
        when (kind) {
            // With no registry every value counts as savable.
            0 -> registry?.canBeSaved(value) ?: true
            else -> ItemSaveableStateHolder(registry, value as Map<String, List<Any?>>)
        }
}
