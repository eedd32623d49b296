package app.missions.shop

/**
 * What MissionShopDialog's close button runs before it dismisses (kind 0, the only kind): the shop reloads its awards
 * and points, so a bought award and the spent points show.
 */
class DismissAction(private val fragment: MissionsShopFragment, private val kind: Int) {
    val dismissAction: (() -> Unit)? = { fragment.missionsViewModel.triggerRefresh() }
}
