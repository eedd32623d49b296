package app.registration.fields

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.events3.OnAfterTextChanged
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import sport.ResourceNames

/**
 * The Peruvian address field of the registration and personal details forms (shown when the configuration asks for
 * peruvianCityAdjustments, in place of the plain "city" field): a department, then a province of it, then a district of
 * that (RegisterPeruLocationHandler narrows the lists from [data] as each level is picked, WidgetEventHandler 0 sets the
 * district). The value is the three picks. No file names where the catalogue comes from: the form hands it in [data].
 */
class RegisterPeruFormState(context: Context) : BaseRegistrationField(context) {
    var data = PeruLocations(emptyList())
    var selectedDepartment = ""
    var selectedProvince = ""
    var selectedDistrict = ""
    private var model = DefaultEditTextUI(id = "city")
    private val label = TextView(context)
    private val picked = TextView(context)
    private val error = TextView(context)

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(label)
            addView(picked)
            addView(error)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows the picks so far and tells the form the field changed. */
    fun updateState() {
        picked.text = listOf(selectedDepartment, selectedProvince, selectedDistrict).filter { it.isNotEmpty() }.joinToString(", ")
        clearError()
        event?.invoke(OnAfterTextChanged(model.id, selectedDistrict))
    }

    override fun bindModel(model: DefaultEditTextUI) {
        this.model = model
        label.text = ResourceNames.translator(context).invoke(model.hint) + model.getRequiredOrOptional(shouldHaveOptionalOrRequired)
    }

    override fun getItemId(): String = model.id

    /** Complete only once a district is picked. */
    override fun getValue(): RegistrationFilledRow = RegistrationFilledRow(model.id, model.required ?: false, 0,
        if (selectedDistrict.isEmpty()) null else "$selectedDepartment/$selectedProvince/$selectedDistrict", model.unique ?: false)

    override fun showError(message: String) {
        error.text = message
        error.setTextColor(context.getColor(R.color.red_dark))
    }

    override fun clearError() {
        error.text = ""
    }
}

/** Peru's departments, each with its provinces and their districts. */
class PeruLocations(private val departments: List<PeruDepartment>) {
    fun getDepartments(): List<PeruDepartment>? = departments
}

class PeruDepartment(val departmentName: String, val provinces: List<PeruProvince>)

class PeruProvince(val providenceName: String, val districts: List<String>)
