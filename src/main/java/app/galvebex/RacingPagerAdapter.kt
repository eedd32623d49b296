/*
 * Feeds a ViewPager2 one page per HEADERS entry, and each page is a new winner fragment carrying
 * the event id, the subtype and its own tab name.
 */
package app.galvebex

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The race's pages (GalveBexObserver's selected race): one [GalveBexWinnerFragment] per tab of [GalveBexFragment.HEADERS]. */
class RacingPagerAdapter(activity: FragmentActivity, private val subtype: String, private val eventId: Long) : FragmentStateAdapter(activity) {
    override fun getItemCount() = GalveBexFragment.HEADERS.size

    override fun createFragment(position: Int): Fragment = GalveBexWinnerFragment().apply {
        // Position indexes HEADERS directly, which stays in range because getItemCount returns
        // that list's size.
        arguments = bundleOf("id" to eventId, "subtype" to subtype, "tab" to GalveBexFragment.HEADERS[position])
    }
}
