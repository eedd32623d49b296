package app.comparators

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI

/**
 * The comparators the first commit's Java holders build by kind. Kind 24 (ResultHandler 5, the lucky six markets): the rows in
 * the order of their games' ids (a stable sort, so a game's header stays before its row).
 */
class SortOrderComparator(private val kind: Int) : Comparator<MatchDetailsUI> {
    override fun compare(a: MatchDetailsUI, b: MatchDetailsUI): Int = when (kind) {
        24 -> compareValues(a.gCollapsedId.toLongOrNull(), b.gCollapsedId.toLongOrNull())
        else -> throw IllegalArgumentException(kind.toString())
    }
}
