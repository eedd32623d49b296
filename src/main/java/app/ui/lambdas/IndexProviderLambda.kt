/*
 * Supplies a page index read from the fragment's pager state, computed in one of two ways chosen
 * by type.
 */
package app.ui.lambdas

import app.ui.core.FloatState
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.min

class IndexProviderLambda(
    val fragment: FakePaymentDetailsFragment,
    val type: Int
) : Lambda<Int>(0), Function0<Int> {
    override fun invoke(): Int = when (type) {
        0 -> with(fragment) {
            // While a scroll is in progress this returns the settled page; otherwise it returns
            // the current page.
            if (scrollableState.isScrollInProgress()) settledPageState.intValue() else currentPage()
        }
        else -> with(fragment) {
            val target = targetPageState
            coercePage(
                when {
                    !scrollableState.isScrollInProgress() -> currentPage()
                    target.intValue() != -1 -> target.intValue()
                    // A set target page, anything other than -1, wins first. Otherwise a fraction
                    // past the threshold advances in the scroll direction. For example, a page
                    // size of 1000 and a 300 px threshold give 0.3, so a fraction of 0.35 moving
                    // forward yields startPage + 1, before coercion.
                    abs((scrollPosition.offsetFractionState as FloatState).floatValue()) >=
                        abs(min(density.toPx(PageThresholds.DEFAULT), pageSize() / 2.0f) / pageSize()) ->
                        if (isForwardState.value as Boolean) startPage + 1 else startPage
                    else -> currentPage()
                }
            )
        }
    }
}
