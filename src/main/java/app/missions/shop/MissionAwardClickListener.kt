/*
 * Handles a tap on an award card: an award included in the selected tier goes to the adapter's
 * callbacks, and any other tap flips the card toward its buy face.
 */
package app.missions.shop

import android.view.View
import app.viewbinding.AckrillaDetailsBinding
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI

class MissionAwardClickListener(
    private val tiersIncluded: List<String>,
    private val tierId: String,
    private val adapter: MissionAwardsAdapter,
    private val award: MissionAwardsPerTypeUI,
    private val position: Int,
    private val binding: AckrillaDetailsBinding,
    private val viewHolder: CardFlipViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val buyStates = adapter.buyPanelStates
        if (tiersIncluded.contains(tierId)) {
            adapter.callbacks.invoke(award)
            return
        }
        val states = adapter.collapsedStates
        // An open buyPanelStates flag is cleared first, with the front flag reset to true and
        // backViewInfo hidden, so the flip starts from the front.
        if (buyStates[position] == true) {
            buyStates[position] = false
            states[position] = true
            binding.backViewInfo.visibility = View.GONE
        }

        // A missing front flag counts as true; ToggleStateAction with action 0 stores its negation
        // in collapsedStates and the flag itself in infoPanelStates.
        viewHolder.flipViews(
            binding.frontView,
            binding.backViewBuy,
            states[position] ?: true,
            ToggleStateAction(adapter, position, states[position] ?: true, 0)
        )
    }
}
