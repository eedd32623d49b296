/*
 * Shows a registration field whose value is picked from a list of AutocompleteUI items in an
 * expandable RecyclerView below a clickable text view. bindModel inflates the layout, fills the
 * label and hands the current list to an AutocompleteHandler adapter. Tapping the text view
 * toggles the list, and tapping an item goes through select, which stores the item, closes the
 * list and emits an EmptyValueEvent. getValue reports whatever select or clearSelection last left.
 * binding exists only after bindModel, so every other override must be called after it.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import databinding.DefaultAutocompleteTextViewBinding
import form.AutocompleteHandler
import app.events3.ValidateForm as EmptyValueEvent
import app.events3.OnOpenDropDown as FieldClickedEvent
import app.ui2.ViewUtils
import app.ui2.setVisible as visibleOrGone
import app.registration.fields.BaseRegistrationField
import sport.ResourceNames

class DefaultAutocompleteTextViewWidget(context: Context, attributeSet: AttributeSet) :
    BaseRegistrationField(context, attributeSet, 0) {
    private lateinit var model: DefaultEditTextUI
    private lateinit var binding: DefaultAutocompleteTextViewBinding
    /**
     * Handed to the adapter only inside bindModel; assigning it afterwards changes nothing on
     * screen until the model is bound again.
     */
    var list: List<AutocompleteUI> = emptyList()
    var adapter: ArrayAdapter<String>? = null

    val translator = ResourceNames.translator(context)
    private var selectedItem: AutocompleteUI? = null
    /**
     * True while the item list is shown. toggleRecycler flips it and collapse forces it to false.
     * The click listener reads it to choose the open or unfocused background.
     */
    var recyclerVisible = false

    override fun clearError() {
        binding.textViewErrorMessage.text = ""
        binding.textViewErrorMessage.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.textViewSelectedValue.setBackgroundResource(R.drawable.background_edit_text_unfocused)
    }

    override fun getItemId(): String? {
        return model.id
    }

    /**
     * The id is null when nothing was picked or after clearSelection; required defaults to false
     * when the model leaves it null.
     */
    override fun getValue(): RegistrationFilledRow {
        return RegistrationFilledRow(
            model.id,
            model.required ?: false,
            0,
            selectedItem?.id
        )
    }

    override fun bindModel(model: DefaultEditTextUI) {
        this.model = model
        // Inflated with attachToRoot true on every call, so each bindModel call adds a fresh
        // layout to this view.
        binding = DefaultAutocompleteTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.textViewName.text = buildString {
            append(translator.invoke(model.hint))
            append(model.getRequiredOrOptional(shouldHaveOptionalOrRequired))
        }
        if (binding.recyclerViewValues.adapter == null) {
            // The handler sends each tapped item to select, closing the list and notifying
            // listeners.
            binding.recyclerViewValues.adapter = AutocompleteHandler { item ->
                select(item, closeRecycler = true, silent = false)
            }
        }
        (binding.recyclerViewValues.adapter as? AutocompleteHandler)?.submitList(list)
        // The listener keeps the binding that was current when the model was bound
        val boundBinding = binding
        boundBinding.textViewSelectedValue.setOnClickListener {
            ViewUtils.hideKeyboard(context, binding.root)
            // Proceeds unless an adapter exists with zero items, so an empty list never opens. The
            // background is chosen from the state before the toggle: closed (false) gives the open
            // background.
            if (!(boundBinding.recyclerViewValues.adapter != null && boundBinding.recyclerViewValues.adapter?.itemCount == 0)) {
                boundBinding.textViewSelectedValue.setBackgroundResource(if (recyclerVisible) R.drawable.background_edit_text_unfocused else R.drawable.background_edit_text_open)
                toggleRecycler()
                event?.invoke(FieldClickedEvent(this@DefaultAutocompleteTextViewWidget.model.id))
            }
        }
    }

    override fun showError(message: String) {
        binding.textViewErrorMessage.text = message
        binding.textViewErrorMessage.setTextColor(context.getColor(R.color.red_dark))
        binding.textViewSelectedValue.setBackgroundResource(R.drawable.payment_row_red)
    }

    /**
     * The id is ignored; the list is always hidden and the arrow set to the right-pointing icon.
     */
    override fun collapse(id: String?) {
        recyclerVisible = false
        binding.recyclerViewValues.visibleOrGone(recyclerVisible)
        binding.imageViewArrow.setImageDrawable(context.getDrawable(if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme))
    }

    override fun setEnabledState(isEnabled: Boolean) {
        binding.textViewSelectedValue.isClickable = isEnabled
    }

    override fun isInputFocused(): Boolean {
        return binding.recyclerViewValues.hasFocus()
    }

    /**
     * Only the shown text changes. A value of 42 gives the arguments "42" and "label_42", while
     * selectedItem, and so getValue, keeps its earlier value.
     */
    override fun setValue(value: Any) {
        val item = AutocompleteUI(value.toString(), "label_" + value.toString().lowercase())
        binding.textViewSelectedValue.text = ResourceNames.applyOverride(item.displayName)
    }

    fun toggleRecycler() {
        recyclerVisible = !recyclerVisible
        binding.recyclerViewValues.visibleOrGone(recyclerVisible)
        binding.imageViewArrow.setImageDrawable(context.getDrawable(if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme))
    }

    fun select(item: AutocompleteUI, closeRecycler: Boolean, silent: Boolean) {
        clearError()
        // Flips the list's state; after a tap in the open list, this closes it.
        if (closeRecycler) toggleRecycler()
        selectedItem = item
        binding.textViewSelectedValue.text = ResourceNames.applyOverride(item.displayName)
        // Listeners are only notified when the selection is not silent
        if (!silent) event?.invoke(EmptyValueEvent(null, null))
    }

    /**
     * Leaves the list's visibility as it is and sends no event.
     */
    fun clearSelection() {
        clearError()
        selectedItem = null
        binding.textViewSelectedValue.text = ""
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
