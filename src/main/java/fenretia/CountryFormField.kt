/*
 * Form field for picking a country from a dropdown list. init inflates the autocomplete layout,
 * shows the translated hint and attaches the text, focus and click listeners. setValue fills the
 * list adapter, toggleDropDown shows or hides the list, and bindCountry records the chosen
 * country. getValue returns the chosen country's iso2 code, while the edit text shows its name.
 * init must run first, because row and binding are lateinit and every other method reads them.
 */
package fenretia

import app.chat.attach.TextChangeWatcher
import app.ui.FocusChangeListener
import translation.ContextTranslator
import app.ui2.ViewUtils
import app.viewbinding.WidgetFenretiaAutocompleteBinding
import android.content.Context
import android.view.LayoutInflater
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI
import com.ixrevan.sns.internal.features.presentation.questionnaire.FormFieldClickListener

class CountryFormField(context: Context) : FormField2(context, null, 0) {
    override val itemId: String
        get() = row.id

    /**
     * Stays empty until bindCountry stores the chosen country's iso2 code.
     */
    private var value = ""
    lateinit var row: FenretiaRowUI
    /**
     * Whether the list is open. toggleDropDown and bindCountry flip it, while setRecyclerVisible
     * sets it without touching any view.
     */
    var expanded: Boolean = false
    val translator: (Int?) -> String = ContextTranslator(context, 10)

    override fun getValue(): String {
        return value
    }
    private lateinit var binding: WidgetFenretiaAutocompleteBinding

    override fun init(row: FenretiaRowUI) {

        // The layout is inflated with attachToRoot false and then added explicitly, so the
        // returned root v is the view that binding wraps.
        val v = LayoutInflater.from(context).inflate(co.codemind.meridianbet.com.cy.R.layout.widget_fenretia_autocomplete, this, false)
        addView(v)
        binding = WidgetFenretiaAutocompleteBinding.bind(v)
        this.row = row

        binding.textViewName.setText(translator.invoke(this.row.hint))
        binding.editTextSelectedValue.addTextChangedListener(TextChangeWatcher(this, 3))

        binding.editTextSelectedValue.setOnFocusChangeListener(FocusChangeListener(this, 8))

        binding.editTextSelectedValue.setOnClickListener(FormFieldClickListener(this, 16))

    }

    override fun showError(it: Int) {

        binding.textViewErrorMessage.setText(translator.invoke(it))
        binding.textViewErrorMessage.setTextColor(context.getColor(R.color.red_dark))
    }

    fun toggleDropDown() {
        val adapter = binding.recyclerViewValues.getAdapter()
        if (adapter != null) {
            // An attached but empty adapter leaves nothing to show, so the toggle is skipped. With
            // no adapter yet, it still toggles.
            if (adapter.itemCount == 0) return
        }
        // The background is picked from the state before the flip: an open list gets the closed
        // grey row, and a closed one gets the open row.
        binding.editTextSelectedValue.setBackgroundResource(if(expanded) R.drawable.payment_row_grey else R.drawable.payment_open_row_grey)
        expanded = !expanded
        ViewUtils.setVisible(binding.recyclerViewValues,expanded)
    }

    /**
     * Only records the flag. Visibility and background stay as they are until the next toggle.
     */
    fun setRecyclerVisible(data: Boolean){
        expanded = data
    }

    companion object {
        /**
         * Clears the error text and resets its colour, then flips expanded rather than setting it
         * false. The list therefore closes only if it was open, but the background is set to the
         * closed row either way.
         */
        fun bindCountry(binding: CountryFormField, it: FenretiaAllowedCountriesUI) {
            val b = binding.binding
            b.textViewErrorMessage.setText("")
            b.textViewErrorMessage.setTextColor(binding.context.getColor(R.color.secondary_text_color))
            b.editTextSelectedValue.setBackgroundResource(R.drawable.payment_row_grey)
            binding.expanded = !binding.expanded
            ViewUtils.setVisible(b.recyclerViewValues,binding.expanded)
            binding.value = it.iso2
            b.editTextSelectedValue.setText(it.countriName)
        }
    }

    var list: List<FenretiaAllowedCountriesUI> = emptyList()

    override fun setValue(value: Any?) {
        // Only the row with id "country" replaces list. For any other row the previous list, empty
        // by default, is submitted again. A value that is not a list fails this cast.
        if (this.row.id == "country") {
                list = value as MutableList<FenretiaAllowedCountriesUI>
        }
        // The adapter is created on the first call and reused on later calls.
        if (binding.recyclerViewValues.adapter == null) binding.recyclerViewValues.adapter = DefaultFormatter(ContextTranslator(this, 25))
        (binding.recyclerViewValues.adapter as? DefaultFormatter)?.submitList(list)
    }
}
