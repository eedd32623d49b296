package app.core.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The sport lists' scroll listener that asks for the next page (SportFragment, SportRegionFragment, LeagueSportFragment,
 * RegionSportDialog, EarlyPayoutFragment add and remove it on their event lists): when the user scrolls down and the last
 * visible row is within [visibleThreshold] rows of the end, [onNextPage] gets the number of the next page (1, 2, ...).
 * It asks once per list length; a list that shrank (started over) starts the numbering again.
 */
class PageScrollListener(
    private val onNextPage: (Int?) -> Any?,
    private val visibleThreshold: Int,
) : RecyclerView.OnScrollListener() {

    private var page = 0
    private var requestedAtCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val total = layoutManager.itemCount
        if (total < requestedAtCount) {
            page = 0
            requestedAtCount = -1
        }
        if (total == 0 || total <= requestedAtCount) return
        if (layoutManager.findLastVisibleItemPosition() < total - 1 - visibleThreshold) return
        requestedAtCount = total
        page += 1
        onNextPage(page)
    }
}
