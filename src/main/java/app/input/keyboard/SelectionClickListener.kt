/*
 * Handles a click on one list row, choosing between two behaviours by type. Type 0 toggles a
 * system-combination row in the adapter's selectedPositions and clears its stake when it is
 * deselected. Any other type flips a mission award card between front and back. The adapter,
 * binding and view holder are cast to the classes matching type, so a mismatched combination
 * throws ClassCastException on the first click.
 */
package app.input.keyboard

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.missions.shop.CardFlipViewHolder
import app.missions.shop.MissionAwardsAdapter
import app.missions.shop.ToggleStateAction
import app.viewbinding.AckrillaDetailsBinding
import app.viewbinding.MyAccountFragmentBinding
import kotlin.jvm.internal.Ref

class SelectionClickListener(
    val adapter: ListAdapter<*, *>,
    val position: Int,
    val binding: ViewBinding,
    val viewHolder: RecyclerView.ViewHolder,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (type == 0) {
            val systemAdapter = adapter as SystemCombinationAdapter
            val inputBinding = binding as MyAccountFragmentBinding
            val holder = viewHolder as RacingTabs
            val textWatcher = holder.textWatcher
            // The mode is set on every click, whether the row is being selected or deselected.
            systemAdapter.stakeMode = "PER_SYSTEM"
            val selectedPositions = systemAdapter.selectedPositions
            if (selectedPositions.contains(position)) {
                // Deselecting clears the stake without triggering the watcher.
                val editText = inputBinding.editTextStake
                // The watcher is detached around setText so that clearing the field does not reach
                // it. The stored input value is cleared separately, and only if an entry exists
                // for holder.inputKey.
                editText.removeTextChangedListener(textWatcher)
                selectedPositions.remove(position)
                editText.setText("")
                systemAdapter.inputValues[holder.inputKey]?.value = ""
                editText.addTextChangedListener(textWatcher)
                holder.clearStake(position)
            } else {
                selectedPositions.add(position)
            }
            // This runs after selectedPositions has changed, in both branches, so the holder sees
            // the new state.
            holder.updateSelection(position)
        } else {
            val awardsAdapter = adapter as MissionAwardsAdapter
            val cardBinding = binding as AckrillaDetailsBinding
            val holder = viewHolder as CardFlipViewHolder
            val newAwards = awardsAdapter.infoPanelStates
            val frontVisible = awardsAdapter.collapsedStates
            // The first click on a new card hides its badge and shows the front side.
            if (newAwards[position] == true) {
                // Only an entry equal to true counts as new. Null or false leaves the badge and
                // both maps untouched.
                newAwards[position] = false
                frontVisible[position] = true
                cardBinding.layoutNewBadge.visibility = View.GONE
            }
            val showFront = Ref.BooleanRef()
            // A position with no entry is treated as showing its front.
            val isFront = frontVisible[position] ?: true
            showFront.element = isFront
            // ToggleStateAction receives the front state as it was before this flip, along with
            // the fixed action type 1.
            holder.flipViews(
                cardBinding.layoutFront,
                cardBinding.layoutBack,
                isFront,
                ToggleStateAction(awardsAdapter, position, showFront.element, 1)
            )
        }
    }
}
