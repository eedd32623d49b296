/*
 * Puts a title text view above a UniversalAutocompleteInputWidget and passes setup, clearing,
 * disabling and the chosen item through to it. The layout is inflated and bound in init, so every
 * method works right after construction. If a child view is missing, construction fails with that
 * id's resource name. event is the callback the input calls with the selected item or with null.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import bindings.UniversalAutocompleteBinding
import co.codemind.meridianbet.com.cy.R
import sport.ResourceNames

class UniversalAutocompleteTextViewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    ConstraintLayout(context, attrs, 0) {

    var event: ((UniversalAutocompleteUI?) -> Unit)? = null

    val translator: (Int) -> String = ResourceNames.translator(this.context)

    private val binding: UniversalAutocompleteBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_universal_autocomplete, this, false)
        addView(view)
        val layout = view as ConstraintLayout
        val input = ViewBindings.findChildViewById<UniversalAutocompleteInputWidget>(view, R.id.input)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.input)
            )
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textview_choose_place)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textview_choose_place)
            )
        binding = UniversalAutocompleteBinding(layout, input, textView)
    }

    val input: EditText
        get() = binding.input.editText

    /**
     * The selected item, not the typed text; null after clear or while nothing has been chosen.
     */
    val value: UniversalAutocompleteUI?
        get() = binding.input.value

    fun clear() {
        binding.input.clear()
    }

    fun setup(hint: String, list: List<UniversalAutocompleteUI>) {
        // Passes event as it is at this moment; a listener set later through setListener does not
        // reach the input, so set the listener before calling setup.
        binding.input.configure(hint, list, event)
        binding.textViewChoosePlace.text = hint
    }

    /**
     * clear also reports null to the input's onSelectedItem. Emptying list and filtering then
     * hands the adapter an empty list.
     */
    fun resetList() {
        binding.input.clear()
        val input = binding.input
        input.list = emptyList()
        input.filterList()
    }

    fun setDisabled(value: Boolean) {
        binding.input.setDisabled(value)
    }

    /** [title] above the input, [hint] in it (AckrillaDetailsFragment's locations); the listener is read when an item is chosen. */
    fun setItems(title: String, hint: String, list: List<UniversalAutocompleteUI>) {
        binding.input.configure(hint, list) { event?.invoke(it) }
        binding.textViewChoosePlace.text = title
    }

    fun setListener(event: ((UniversalAutocompleteUI?) -> Unit)?) {
        this.event = event
    }
}
