package autoscroll

import be.evvaria.meridianbet.shared.ui.view.widget.pager.CustomPromoViewPager

/** A widget's repeating step; [kind] picks it. 17 = the promotions pager turns to its next page and comes back after its delay. */
class AutoScrollRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            17 -> (target as CustomPromoViewPager).showNextPage()
        }
    }
}
