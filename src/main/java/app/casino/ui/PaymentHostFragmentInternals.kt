@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.casino.ui

import app.ui.lambdas.PagerStateHolder

/**
 * The library blocks that R8 merged into PaymentHostFragment (app.casino.ui.CasinoSuspendBlock) beside the app blocks:
 * 0 is the lazy layout semantics' scroll-to-index lambda (compose-foundation), 1 the body of PagerState.scrollToPage
 * (awaitScrollDependencies, coerceInPageRange, scrollPosition.requestPositionAndForgetLastKnownKey,
 * remeasurement.forceRemeasure: the pager's internal and private members); the library runs its own. Left out of the build.
 */
class PaymentHostFragmentInternals(
    val target: Any?,
    val index: Int,
    val kind: Int,
) : suspend (Any?) -> Unit {

    /**
     * The cast of target follows kind; a target of another type throws ClassCastException before
     * any work is done.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                (target as ScrollSemanticsNode).state.scrollToItem(index)
            }

            1 -> {
                // Moves the pager straight to the page, without animation.
                val pagerState = target as PagerStateHolder
                // Waits for the first layout so the page range is known before the target page is
                // clamped.
                pagerState.layoutAwaiter.await()
                val pageOffsetFraction = 0.0
                // The offset is fixed at zero, so this check always passes; it keeps the rule that
                // an offset stays within half a page.
                require(pageOffsetFraction in -0.5..0.5) {
                    "pageOffsetFraction 0.0 is not within the range -0.5 to 0.5"
                }
                // An index outside the pages is clamped, so a stale or negative index lands on the
                // first or last page.
                val targetPage = pagerState.coerceInPageRange(index)
                val position = pagerState.scrollPosition
                position.currentPageState.intValue = targetPage
                position.nearestRangeState.update(targetPage)
                position.pageOffsetState.floatValue = 0.0f
                // Clearing the key stops a later measure from moving the pager back to the item it
                // last saw.
                position.lastKnownKey = null
                // Nothing moves until the next measure, so a remeasure is forced; with no
                // remeasurement yet, the next layout applies the page.
                pagerState.remeasurementState.value?.forceRemeasure()
            }

            else -> throw IllegalArgumentException(kind.toString())
        }
    }
}
