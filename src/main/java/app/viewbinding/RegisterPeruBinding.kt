package app.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterPeruCityAutocompleteTextWidget

/** The Peruvian address field's views (RegisterPeruLocationHandler): the province and district pickers. */
class RegisterPeruBinding(
    @JvmField val root: View,
    @JvmField val provinceWidget: RegisterPeruCityAutocompleteTextWidget,
    @JvmField val districtWidget: RegisterPeruCityAutocompleteTextWidget,
) : ViewBinding {
    override fun getRoot() = root
}
