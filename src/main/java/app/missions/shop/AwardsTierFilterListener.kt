/*
 * Filters the shop's awards by the user's current tier when a switch is toggled. Each toggle
 * narrows every award's per-type list in place to entries whose tiersIncluded holds the view
 * model's tier. It then shows the awards left when checked, or the view model's full tierList when
 * unchecked, and records in the shared flag whether nothing survived.
 */
package app.missions.shop

import android.widget.CompoundButton
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI
import kotlin.jvm.internal.Ref

internal class AwardsTierFilterListener(
    private val awards: List<MissionAwardsUI>,
    private val fragment: MissionsShopFragment,
    private val filterChanged: Ref.BooleanRef
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        // Keeps only the award types available for the user's current tier
        awards.forEach {
            it.awardsPerType.forEach { _ ->
                it.awardsPerType =
                    it.awardsPerType.filter { awardsPerType ->
                        awardsPerType.tiersIncluded.contains(
                            fragment.missionsViewModel.userPointsPerTier.tier
                        )
                    }
                // The count follows the filtered list: 3 types with 1 matching the tier leaves
                // numberOfAwards at 1.
                it.numberOfAwards = it.awardsPerType.size
            }}
        val filteredList = awards.filter { it.awardsPerType.isNotEmpty() }
        // The checked view shows an empty list only when no award has types left.
        filterChanged.element = filteredList.isEmpty()

        val data = when (isChecked) {
            true -> when (filterChanged.element) {
                true -> emptyList()
                else -> filteredList
            }
            false -> fragment.missionsViewModel.tierList
        }

        @Suppress("UNCHECKED_CAST")
        fragment.showAwards(data as List<MissionAwardsUI>)
    }
}
