/*
 * Binds two UniversalAutocompleteTextViewWidget choosers and their two ProgressBars under a root
 * view.
 */
package viewbinding

import android.view.View
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteTextViewWidget
import co.codemind.meridianbet.com.cy.R

/** View binding of widget_payspot (PaySpotWidget): the city and the address choosers, each with its loading spinner. */
class PaySpotBinding(
    private val rootView: View,
    val citiesWidget: UniversalAutocompleteTextViewWidget,
    val progressCities: ProgressBar,
    val addressWidget: UniversalAutocompleteTextViewWidget,
    val progressLocations: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = PaySpotBinding(
            view,
            view.findViewById(R.id.widget_payspot_cities)!!,
            view.findViewById(R.id.progress_payspot_cities)!!,
            view.findViewById(R.id.widget_payspot_address)!!,
            view.findViewById(R.id.progress_payspot_locations)!!,
        )
    }
}
