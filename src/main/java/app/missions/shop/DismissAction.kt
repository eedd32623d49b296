package app.missions.shop

import androidx.lifecycle.ViewModelProvider
import app.viewmodel2.MissionsViewModel

/**
 * What MissionShopDialog runs as it closes (its close button, or a bought casino award's handing on to its games) (kind 0,
 * the only kind): the shop reloads its awards and points, and the missions screen that holds the shop (MissionsFragment: its
 * header and tiers page) reloads its points, so a bought award and the spent points show.
 */
class DismissAction(private val fragment: MissionsShopFragment, private val kind: Int) {
    val dismissAction: (() -> Unit)? = {
        fragment.missionsViewModel.triggerRefresh()
        fragment.parentFragment?.let { ViewModelProvider(it)[MissionsViewModel::class.java].triggerRefresh() }
    }
}
