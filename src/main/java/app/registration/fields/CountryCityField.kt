/*
 * Drives a registration row that works as a country picker or, when its model id is CITY, as a
 * city picker fed by a chosen country. bindModel stores the model, inflates the layout and wires
 * the adapter, arrow, focus and text listeners. Focus changes and arrow clicks set the expand
 * flag, and refreshDropdown uses it to show or hide the filtered list. Picking a country stores
 * its name, ISO3 code and numeric code and sends a country-selected event; setCitiesListByCountry
 * then loads a city row's list for a country id. getValue reports the stored selection to the
 * form.
 */
package app.registration.fields

import app.viewbinding.CountryFieldBinding
import form.AllowedCountriesHandler
import form.AutocompleteHandler
import app.events3.OnSelectedCountry as CountrySelectedEvent
import app.events3.ValidateForm as EmptyValueEvent
import app.events3.OnOpenDropDown as FieldClickedEvent
import kotlinx.coroutines.delay
import app.limit.period.ClickActionListener
import app.dispatch2.BalanceRefreshLambda
import app.ui.AccountTextWatcher
import app.ui.FocusChangeListener
import translation.ContextTranslator
import app.ui2.ViewUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CountryCityField(
    context: Context
) : BaseRegistrationField(context, null, 0) {

    /**
     * Used only to turn the model's hint into the label text.
     */
    val translator: (Int?) -> String = ContextTranslator(context, 10)
    private lateinit var fieldModel: DefaultEditTextUI
    private lateinit var binding: CountryFieldBinding
    /**
     * Holds the chosen country name, or on a city row the chosen city name; getValue sends it for
     * CITY rows.
     */
    private var selectedCountryName: String? = null
    /**
     * ISO3 code of the chosen country; getValue sends it for every row id other than CITY.
     */
    private var selectedCountryIso3: String? = null
    var recyclerVisible = false
    /**
     * Numeric code of the chosen country, 0 when none is chosen; getValue compares it with 604 to
     * set its last flag.
     */
    var numericCode = 0
    /**
     * Country whose cities a CITY row lists and filters; set by setCitiesListByCountry.
     */
    var selectedCountryId = 0

    /**
     * Per-country city lists, matched to a country through countryId.
     */
    var cities: List<AllowedCitiesModel> = listOf()
    var countries: List<AllowedCountriesModel> = listOf()

    override fun getItemId(): String? {
        return fieldModel.id
    }

    /**
     * Both branches read null until a selection is made; only the non-CITY branch passes the
     * numericCode flag.
     */
    override fun getValue(): RegistrationFilledRow {
        if (fieldModel.id == "CITY") {
            return RegistrationFilledRow(
                fieldModel.id,
                fieldModel.required ?: false,
                0,
                selectedCountryName,
                fieldModel.unique ?: false
            )
        } else {
            return RegistrationFilledRow(
                fieldModel.id,
                fieldModel.required ?: false,
                0,
                selectedCountryIso3,
                fieldModel.unique ?: false,
                numericCode == 604
            )
        }
    }

    /**
     * Must run before any method that reads fieldModel or binding, since both are lateinit and are
     * first set here.
     */
    override fun bindModel(model: DefaultEditTextUI) {
        fieldModel = model
        binding = CountryFieldBinding.inflate(LayoutInflater.from(context), this)
        binding.labelText.text =
            "${translator.invoke(fieldModel.hint)}${fieldModel.getRequiredOrOptional(shouldHaveOptionalOrRequired)}"

        // With exactly one allowed country on a COUNTRY row, that country is preselected and the
        // whole row hidden. The name and ISO3 fields are written directly here, so numericCode is
        // left unchanged.
        if (countries.size == 1 && getItemId() == "COUNTRY") {
            binding.inputField.setText(countries[0].name)
            binding.inputField.isEnabled = false
            binding.arrowImage.visibility = View.GONE
            event?.invoke(EmptyValueEvent(null, null))
            selectedCountryName = countries[0].name
            selectedCountryIso3 = countries[0].iso3

            if (fieldModel.id == "COUNTRY") {
                GlobalScope.launch(Dispatchers.Main, block = BalanceRefreshLambda(23, this, null))
            }
            event?.invoke(EmptyValueEvent(null, null))
            binding.root.visibility = View.GONE
        } else {
            when (fieldModel.id) {
                "COUNTRY" -> {
                    // The adapter is only set when the freshly inflated list has none.
                    if (binding.recyclerView.adapter == null) {
                        binding.recyclerView.adapter = AllowedCountriesHandler(CallbackFactory(this, 0))
                    }

                    val list = if (fieldModel.id == "COUNTRY") countries else emptyList()
                    // setCountryAdapter shows the full list and, if it holds exactly one country,
                    // selects it after a delay.
                    setCountryAdapter(list)
                }

                "CITY" -> {
                    // A CITY row starts with an empty autocomplete list; setCitiesListByCountry
                    // fills it later.
                    if (binding.recyclerView.adapter == null) {
                        binding.recyclerView.adapter = AutocompleteHandler(CallbackFactory(this, 1))
                    }
                }
            }
        }

        binding.arrowImage.setOnClickListener(ClickActionListener(3, this, binding))

        binding.inputField.setOnFocusChangeListener(FocusChangeListener(this, 9))

        binding.inputField.addTextChangedListener(textWatcher)
    }

    /**
     * Hides the list without changing expand; value is not used.
     */
    override fun collapse(value: String) {
        recyclerVisible = false
        ViewUtils.setVisible(binding.recyclerView, recyclerVisible)
        binding.arrowImage.setImageDrawable(context.getDrawable(if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme))
    }

    override fun clearError() {
        binding.errorText.text = ""
        binding.errorText.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.inputField.setBackgroundResource(R.drawable.background_edit_text_unfocused)
    }

    override fun setEnabledState(interactive: Boolean) {
        binding.inputField.isEnabled = interactive
        binding.inputField.isClickable = interactive
    }

    /**
     * Paints the message red and swaps the input background; clearError reverses both.
     */
    override fun showError(message: String) {
        binding.errorText.text = message
        binding.errorText.setTextColor(context.getColor(R.color.red_dark))
        binding.inputField.setBackgroundResource(R.drawable.payment_row_red)
    }

    override fun onFinishInflate() {
        binding = CountryFieldBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    private val textWatcher = AccountTextWatcher(this, 1)

    var mValue = ""

    var expand = false
    var hasFocus = false

    fun onCountryItemClick(model: AllowedCountriesModel) {
        binding.inputField.clearFocus()
        selectCountry(model)
    }

    /**
     * Gaining focus opens the list and losing it closes it. If the adapter holds no items, expand
     * still changes but the list and the icon are left as they are.
     */
    fun onFocusChanged(focused: Boolean) {
        hasFocus = focused
        expand = focused
        if (binding.recyclerView.adapter?.itemCount == 0) {
            return
        }
        refreshDropdown()
    }

    /**
     * Flips expand on each click. With an empty adapter it returns before redrawing or sending the
     * click event. Closing the list also takes focus off the input.
     */
    fun onArrowClick(fieldBinding: CountryFieldBinding) {
        expand = !expand
        if (fieldBinding.recyclerView.adapter?.itemCount == 0) {
            return
        }
        refreshDropdown()
        event?.invoke(FieldClickedEvent(fieldModel.id))
        if (!expand) binding.inputField.clearFocus()
    }

    fun onAutocompleteItemClick(item: AutocompleteUI) {
        selectAutocompleteItem(item = item, refresh = true, silent = false)
        binding.inputField.clearFocus()
    }

    /**
     * An empty list leaves the adapter's current items in place.
     */
    private fun setCityAdapter(list: List<String?>) {
        if (list.isNotEmpty()) {
            (binding.recyclerView.adapter as? AutocompleteHandler)?.submitList(list.map {
                AutocompleteUI(it.orEmpty(), it.orEmpty())
            })
        }
    }

    private fun setCountryAdapter(list: List<AllowedCountriesModel>) {
        if (list.isNotEmpty()) {
            (binding.recyclerView.adapter as? AllowedCountriesHandler)?.submitList(list)
            // A lone country is selected after a one-second pause on the main thread through
            // selectCountry's defaults, so the list closes and the validation event is sent.
            if (list.size == 1) {
                GlobalScope.launch(Dispatchers.Main) { delay(1000L); selectCountry(list[0]) }
            }
        }
    }

    /**
     * Opening rebuilds the filtered items before the list is shown; closing hides the keyboard
     * instead.
     */
    fun refreshDropdown() {
        if (expand) {
            applySearchFilter()
        }
        if (!expand) {
            ViewUtils.hideKeyboard(context, binding.root)
        }
        // recyclerVisible is kept in step with expand, so the icon and the visibility below
        // follow the same state.
        recyclerVisible = expand
        binding.arrowImage.setImageDrawable(context.getDrawable(if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme))
        ViewUtils.setVisible(binding.recyclerView, expand)
    }

    /**
     * Stores item.id as the selected name and shows it. refresh closes the list first, and silent
     * suppresses the validation event.
     */
    fun selectAutocompleteItem(item: AutocompleteUI, refresh: Boolean, silent: Boolean) {
        clearError()
        if (refresh) {
            expand = false
            refreshDropdown()
        }
        selectedCountryName = item.id
        binding.inputField.setText(item.id)
        if (!silent) {
            event?.invoke(EmptyValueEvent(null, null))
        }
    }

    var filteredCities: List<String> = listOf()

    /**
     * Acts on CITY rows only. Clears the previous choice and text, then loads the city names for
     * countryId; with no matching country, an empty list is passed, which keeps the old items.
     */
    fun setCitiesListByCountry(countryId: Int) {
        if (fieldModel.id == "CITY") {
            selectedCountryId = countryId
            selectedCountryName = null
            selectedCountryIso3 = null
            binding.inputField.setText("")
            setCityAdapter(
                cities.find { model -> model.countryId == countryId }?.cities?.map { it.name }
                    ?: emptyList()
            )
        }
    }

    /**
     * refresh closes the list first. On a COUNTRY row, the country-selected event carries the
     * first entry of countryCodes (an empty string if there is none) plus the numeric code; silent
     * suppresses only the validation event, not this one.
     */
    fun selectCountry(item: AllowedCountriesModel, refresh: Boolean = true, silent: Boolean = false) {
        clearError()
        if (refresh) {
            expand = false
            refreshDropdown()
        }
        selectedCountryName = item.name
        selectedCountryIso3 = item.iso3
        numericCode = item.numericCode
        binding.inputField.setText(item.name)
        if (fieldModel.id == "COUNTRY") {
            event?.invoke(
                CountrySelectedEvent(
                    item.countryCodes.getOrElse(0, { "" }),
                    item.numericCode
                )
            )
        }
        if (!silent) {
            event?.invoke(EmptyValueEvent(null, null))
        }
    }

    /**
     * Drops the name and the text but keeps selectedCountryIso3 and numericCode; resetSelection
     * clears all three.
     */
    fun clearCountrySelection() {
        clearError()
        selectedCountryName = null
        binding.inputField.setText("")
    }

    fun resetSelection() {
        clearError()
        selectedCountryName = null
        selectedCountryIso3 = null
        numericCode = 0
        binding.inputField.setText("")
    }

    /**
     * Matches names by case-insensitive substring of mValue; for example, "ber" matches "Berlin"
     * and "Oberhausen" but not "Bremen". City rows search only the selected country's cities, and
     * the adapter gets null when no country matches. Country rows filter the whole countries list
     * and create the adapter if none is set.
     */
    fun applySearchFilter() {
        if (fieldModel.id == "CITY") {
            val citiesList: List<String?>? =
                cities.find { it.countryId == selectedCountryId }?.cities?.filter {
                    it.name.orEmpty().lowercase().contains(mValue.lowercase())
                }?.map { it.name }
            (binding.recyclerView.adapter as? AutocompleteHandler)?.submitList(citiesList?.map {
                AutocompleteUI(it.orEmpty(), it.orEmpty())
            })
        } else {
            val list = countries.filter {
                it.name.orEmpty().lowercase().contains(mValue.lowercase())
            }
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter =
                    AllowedCountriesHandler(CallbackFactory(this, 2))
            }
            (binding.recyclerView.adapter as? AllowedCountriesHandler)?.submitList(list)
        }
    }

    companion object {
        /** The field's [onFocusChanged], as its focus listener (FocusChangeListener kind 9) calls it. */
        @JvmStatic
        fun onFocusChanged(field: CountryCityField, focused: Boolean) = field.onFocusChanged(focused)

        /** The field's [onArrowClick], as its arrow's click holder (ClickActionListener kind 3) calls it. */
        @JvmStatic
        fun onArrowClick(field: CountryCityField, fieldBinding: CountryFieldBinding) = field.onArrowClick(fieldBinding)
    }
}
