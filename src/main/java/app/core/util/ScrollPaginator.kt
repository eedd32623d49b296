package app.core.util

import android.graphics.Canvas
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages an event list. It puts itself on [recyclerView] as an item decoration (the screens take it off again with
 * removeItemDecoration) and, each time the list draws, asks for the next page once the last visible row is within
 * [visibleThreshold] rows of the end and the list has grown since the last request, unless a page is loading
 * ([isLoading], which the screens set, or the caller's [isLoadingNow]), the caller says the last page was reached
 * ([isLastPage]), the last submitted list was complete ([lastSubmitList]) or [shouldLoadMoreItems] (total rows, last
 * visible row) says no. [nextPageKey] is the number of the last page asked for; the screens reset it with null when
 * their list starts over (lastSelectedId, cachedItem, lastPage and lastRequest are the same mark under the names their screens use).
 */
class ScrollPaginator private constructor(
    val recyclerView: RecyclerView,
    private val onLoadPage: (Int) -> Unit,
    private val isLoadingNow: () -> Any?,
    private val isLastPage: (() -> Any?)?,
    private val shouldLoadMoreItems: ((Int, Int) -> Boolean)?,
    private val visibleThreshold: Int,
    @Suppress("unused") private val owner: Any?,
) : RecyclerView.ItemDecoration() {

    var isLoading: Boolean = false
    private var pageKey: Int? = null
    var nextPageKey: Int?
        get() = pageKey
        set(value) { reset(value) }
    var isDataLoadedOnce: Boolean = false
    var lastSubmitList: Boolean = false
    private var requestedAtCount = -1

    var lastSelectedId: Int?
        get() = nextPageKey
        set(value) { reset(value) }
    var cachedItem: Int?
        get() = nextPageKey
        set(value) { reset(value) }
    var lastPage: Int?
        get() = nextPageKey
        set(value) { reset(value) }
    var lastRequest: Int?
        get() = nextPageKey
        set(value) { reset(value) }

    /** A loader without page numbers (home, sport and league lists); [isLastPage] may be null. */
    constructor(
        recycler: RecyclerView,
        loadMore: () -> Unit,
        isLoading: () -> Any?,
        isLastPage: (() -> Any?)?,
        visibleThreshold: Int = DEFAULT_THRESHOLD,
    ) : this(recycler, { loadMore() }, isLoading, isLastPage, null, visibleThreshold, null)

    /** A loader of numbered pages (early payout list). */
    constructor(
        recycler: RecyclerView,
        loadPage: (Int) -> Unit,
        isLoading: () -> Boolean,
    ) : this(recycler, loadPage, isLoading, null, null, DEFAULT_THRESHOLD, null)

    /** A loader asked only when [shouldLoadMoreItems] (total rows, last visible row) agrees (live list). */
    constructor(
        recyclerView: RecyclerView,
        shouldLoadMoreItems: (Int, Int) -> Boolean,
        onLoadMoreItems: () -> Unit,
        viewModel: Any?,
    ) : this(recyclerView, { onLoadMoreItems() }, { false }, null, shouldLoadMoreItems, DEFAULT_THRESHOLD, viewModel)

    init {
        recyclerView.addItemDecoration(this)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val total = layoutManager.itemCount
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (total == 0 || total <= requestedAtCount || lastVisible < total - 1 - visibleThreshold) return
        if (isLoading || lastSubmitList || isLoadingNow() == true || isLastPage?.invoke() == true) return
        if (shouldLoadMoreItems?.invoke(total, lastVisible) == false) return
        val page = (pageKey ?: 0) + 1
        pageKey = page
        requestedAtCount = total
        // Asked after the draw pass, so the loader may change the list.
        parent.post { onLoadPage(page) }
    }

    /** A page arrived: the next one may be asked for. */
    fun onDataLoaded() {
        isLoading = false
        isDataLoadedOnce = true
    }

    private fun reset(key: Int?) {
        pageKey = key
        requestedAtCount = -1
        isLoading = false
        isDataLoadedOnce = false
        lastSubmitList = false
    }

    companion object {
        const val DEFAULT_THRESHOLD = 5
    }
}
