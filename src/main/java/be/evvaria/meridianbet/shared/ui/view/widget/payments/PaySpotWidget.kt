/*
 * A city-then-address picker for payout forms, built from two autocomplete widgets in a layout
 * that is inflated in onFinishInflate, so every binding-based method only works after inflation.
 * Picking a city drops the current selection, clears the address widget and hands the city id to
 * the city listener, so the caller can load addresses and pass them to setAddresses. Picking an
 * address stores it, and getData then builds its value from that pick. The validity listener is
 * told, after each pick, whether a selection is held.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import be.evvaria.meridianbet.core.usecase.model.PaySpotProxyValue

import sport.ResourceNames
import app.ui2.ViewUtils
import viewbinding.PaySpotBinding

class PaySpotWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    val translator = ResourceNames.translator(context)

    private lateinit var viewBinding: PaySpotBinding

    private val binding get() = viewBinding

    private var cities = emptyList<UniversalAutocompleteUI>()
    private var addresses = emptyList<UniversalAutocompleteUI>()
    var selectedCity: UniversalAutocompleteUI? = null
    private var citySelectedListener: ((String?) -> Unit)? = null
    private var selectionListener: ((Boolean) -> Unit)? = null

    /** The withdraw form's name for the selection listener (true once an address is picked). */
    var onValidChange: ((Boolean) -> Unit)?
        get() = selectionListener
        set(value) { selectionListener = value }

    /**
     * Returns null until an address has been picked; a missing id or name becomes an empty string
     * in the result.
     */
    fun getData(): PaySpotProxyValue? {
        val city = this.selectedCity ?: return null
        return PaySpotProxyValue(
            city.id ?: "",
            city.name ?: ""
        )
    }

    fun setCities(cities: List<UniversalAutocompleteUI>) {
        this.cities = cities
        // The choose-city text is passed as both leading arguments, and storing the list also ends
        // the city loading state.
        binding.citiesWidget.setItems(translator(R.string.ps_choose_city), translator(R.string.ps_choose_city), cities)
        setCitiesLoading(false)
    }

    fun setAddresses(addresses: List<UniversalAutocompleteUI>) {
        this.addresses = addresses
        binding.addressWidget.setItems(translator(R.string.ps_choose_address), translator(R.string.ps_choose_address), addresses)
        // An empty list also clears the address widget, so no earlier entry stays shown.
        if (addresses.isEmpty()) {
            binding.addressWidget.clear()
        }
    }

    fun setCitySelectedListener(listener: (String?) -> Unit) {
        this.citySelectedListener = listener
        // The city widget's callback is attached only here, so picking a city does nothing until a
        // listener is set.
        binding.citiesWidget.setListener { city ->
            onCitySelected(city)
        }
    }


    /** The withdraw form's name for [setCitySelectedListener]. */
    fun setOnCitySelectedListener(listener: (String?) -> Unit) = setCitySelectedListener(listener)

    fun setCitiesLoading(isLoading: Boolean) {
        binding.citiesWidget.setDisabled(isLoading)
        ViewUtils.setVisible(binding.progressCities, isLoading)
    }

    fun setAddressesLoading(isLoading: Boolean) {
        binding.addressWidget.setDisabled(isLoading)
        ViewUtils.setShown(binding.progressLocations, isLoading)
    }

    private fun onCitySelected(city: UniversalAutocompleteUI?) {
        // The selection is cleared first, so the validity listener below always gets false after a
        // city change.
        this.selectedCity = null
        binding.addressWidget.clear()
        city?.let { citySelectedListener?.invoke(it.id) }
        binding.addressWidget.setDisabled(city != null)
        this.selectionListener?.invoke(selectedCity != null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated without attaching, added as a child by hand, and the binding is
        // built from that child.
        val view = LayoutInflater.from(context).inflate(co.codemind.meridianbet.com.cy.R.layout.widget_payspot, this, false)
        addView(view)
        viewBinding = PaySpotBinding.bind(view)
        binding.addressWidget.setDisabled(true)
        // The picked address is stored in selectedCity, so getData reports the address's id and
        // name.
        binding.addressWidget.setListener { address ->
            selectedCity = address
            this.selectionListener?.invoke(selectedCity != null)
        }
    }

}
