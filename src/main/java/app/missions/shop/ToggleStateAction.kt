/*
 * Records a card flip at position: collapsedStates gets !isBack, and isBack goes to
 * infoPanelStates for action 0, otherwise to buyPanelStates.
 */
package app.missions.shop


class ToggleStateAction(
    private val adapter: MissionAwardsAdapter,
    private val position: Int,
    private val isBack: Boolean,
    private val action: Int
) : Function0<Unit> {

    override fun invoke() {
        when (action) {
            0 -> {
                adapter.collapsedStates[position] = !isBack
                adapter.infoPanelStates[position] = isBack
            }

            else -> {
                adapter.collapsedStates[position] = !isBack
                adapter.buyPanelStates[position] = isBack
            }
        }
    }
}
