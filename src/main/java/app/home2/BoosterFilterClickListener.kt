/*
 * Handles taps on the two booster filter buttons: index 0 means the BET_BOOST filter and any other
 * index means SINGLE_BOOST. A tap on the button that is already selected changes nothing.
 * Otherwise it stores the choice in the home view model, marks that button selected and clears the
 * other one. It then filters all cached events by boosterType and gives the result to the adapter
 * twice: a copy as its full list and the filtered list itself for display.
 */
package app.home2

import android.view.View
import app.viewmodel2.BraraTroCache
import util.ListUtils

class BoosterFilterClickListener(
    val fragment: HomeFragment,
    val boosterIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (boosterIndex) {
            0 -> {
                // The guard turns repeated taps on the active filter into a no-op, so the list is
                // not rebuilt.
                if (!fragment.binding.buttonBraraTro.isSelected) {
                    // BET BOOST
                    fragment.homeViewModel.selectedBoosterType = 0
                    // The guard above means this toggle always sets the button to selected.
                    fragment.binding.buttonBraraTro.isSelected = !fragment.binding.buttonBraraTro.isSelected
                    fragment.binding.buttonSingleBoost.isSelected = false
                    
                    // Filtrer les données selon le type BET_BOOST
                    val filteredList = fragment.homeViewModel.braraTroCache.javaClass.let { _ ->
                        BraraTroCache.allEvents
                            .filter { it.boosterType == "BET_BOOST" }
                    }
                    
                    // If the fragment has no adapter reference, or the reference yields null, both
                    // adapter updates below are skipped.
                    val braraTroAdapter = fragment.braraTroAdapterRef?.get()
                    braraTroAdapter?.fullList = ListUtils.copyOf(filteredList)
                    
                    val braraTroAdapter2 = fragment.braraTroAdapterRef?.get()
                    braraTroAdapter2?.submitList(filteredList)
                }
            }
            else -> {
                if (!fragment.binding.buttonSingleBoost.isSelected) {
                    // SINGLE BOOST  
                    fragment.homeViewModel.selectedBoosterType = 1
                    fragment.binding.buttonSingleBoost.isSelected = !fragment.binding.buttonSingleBoost.isSelected
                    fragment.binding.buttonBraraTro.isSelected = false
                    
                    // Filtrer les données selon le type SINGLE_BOOST
                    val filteredList = fragment.homeViewModel.braraTroCache.javaClass.let { _ ->
                        BraraTroCache.allEvents
                            .filter { it.boosterType == "SINGLE_BOOST" }
                    }
                    
                    val braraTroAdapter = fragment.braraTroAdapterRef?.get()
                    braraTroAdapter?.fullList = ListUtils.copyOf(filteredList)
                    
                    val braraTroAdapter2 = fragment.braraTroAdapterRef?.get()
                    braraTroAdapter2?.submitList(filteredList)
                }
            }
        }
    }
}
