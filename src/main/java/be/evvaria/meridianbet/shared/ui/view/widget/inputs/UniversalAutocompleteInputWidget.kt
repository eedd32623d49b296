/*
 * Provides a text input with an expandable suggestion list. Typing goes through textWatcher, the
 * expand button toggles the list, and tapping a row calls selectItem. filterList narrows list by
 * mValue. updateState matches the list's visibility, the icon and the background to expand, and
 * reports null when focus is gone and nothing is selected. Text set from code goes through
 * setText, which detaches the watcher while mValue and the field change.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import autocomplete.AutocompleteAdapter
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import app.viewbinding.InputBetShopBinding
import app.ui2.ViewUtils
import watchers.AutocompleteTextWatcher

class UniversalAutocompleteInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated during construction, so every method can use binding right away.
     */
    private val binding: InputBetShopBinding =
        InputBetShopBinding.inflate(LayoutInflater.from(context), this)

    var event: ((Any?) -> Unit)? = null

    var expand: Boolean = false

    var mValue: String = ""

    val editText: EditText
        get() = binding.editText

    fun clear() {
        // Cleared first so the updateState below sees no selection; onSelectedItem can then
        // receive null both here and from updateState.
        selectedAutocompleteUI = null
        expand = false
        onSelectedItem?.invoke(null)
        setText("")
        binding.editText.clearFocus()
        updateState()
        // Unlike setText above, this write runs with the watcher attached, so the watcher also
        // sees the emptied text.
        binding.editText.setText("")
        mValue = ""
    }

    val value: UniversalAutocompleteUI?
        get() = selectedAutocompleteUI

    var onSelectedItem: ((UniversalAutocompleteUI?) -> Unit)? = null

    var selectedAutocompleteUI: UniversalAutocompleteUI? = null

    /**
     * Filters the new list against the current mValue, so text typed before configure still
     * narrows the suggestions.
     */
    fun configure(
        hint: String,
        list: List<UniversalAutocompleteUI>,
        onSelectedItem: ((UniversalAutocompleteUI?) -> Unit)?
    ) {
        this.onSelectedItem = onSelectedItem
        this.list = list
        filterList()
        binding.editText.setHintText(hint)
        // Removes any earlier registration first, so calling configure more than once keeps one watcher.
        binding.editText.removeTextChangedListener(textWatcher)
        binding.editText.addTextChangedListener(textWatcher)
    }

    var list: List<UniversalAutocompleteUI> = listOf()

    var hasFocus = false

    /**
     * textWatcher is initialized after this block, so code here must not use it; the listeners
     * below only run later.
     */
    init {
        binding.buttonExpand.setOnClickListener {
            expand = !expand
            updateState()

        }

        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            this.hasFocus = hasFocus
            updateState()
        }

        // The adapter is set only once. filterList needs it to be an AutocompleteAdapter and
        // submits nothing otherwise.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter =
                AutocompleteAdapter { selectItem(it as UniversalAutocompleteUI) }
        }

    }

    private val textWatcher = AutocompleteTextWatcher(this, 6)

    fun updateState() {
        if (expand) {
            // Opening the list clears the typed text, with the watcher attached, and resets
            // mValue, so filterList shows the full list.
            binding.editText.setText("")
            mValue = ""
            filterList()
        }

        if (!hasFocus && selectedAutocompleteUI == null) {
            onSelectedItem?.invoke(null)
        }
        updateAppearance()
        ViewUtils.setVisible(binding.recyclerView, expand)
    }

    fun filterList() {
        // Matches names by substring, ignoring case: mValue "lon" keeps "London" and "Barcelona",
        // and an empty mValue keeps every item.
        val filteredList = list.filter { it.name.lowercase().contains(mValue.lowercase()) }
        (binding.recyclerView.adapter as? AutocompleteAdapter)?.submitList(filteredList)
    }

    private fun selectItem(item: UniversalAutocompleteUI) {
        // Set before updateState runs, so updateState skips the null report because an item is now
        // selected.
        selectedAutocompleteUI = item
        expand = false
        onSelectedItem?.invoke(item)
        setText(item.name)
        binding.editText.clearFocus()
        updateState()
    }

    fun updateAppearance() {
        binding.buttonExpand.setImageResource(if (expand) R.drawable.ic_arrow_bottom_black else R.drawable.ic_arrow_right_black)

        if (expand) {
            binding.editText.background =
                context.getDrawable(R.drawable.withdraw_autocomplete_textview_selected)
        } else {
            binding.editText.background =
                context.getDrawable(R.drawable.withdraw_autocomplete_textview_deselected)
        }
    }

    fun setDisabled(value: Boolean) {
        if (value) {
            binding.editText.apply {
                background = context.getDrawable(R.drawable.background_disabled_edit_text)

            }
        } else {
            binding.editText.background =
                context.getDrawable(R.drawable.withdraw_autocomplete_textview_deselected)
        }

        // While disabled, the progress bar shows and both the field and the expand button ignore
        // input. Enabling again restores the deselected background whatever the value of expand.
        ViewUtils.setVisible(binding.progressBar, value)
        binding.editText.isEnabled = !value
        binding.buttonExpand.isEnabled = !value
    }

    fun setText(amount: String) {
        binding.editText.apply {
            removeTextChangedListener(textWatcher)
            mValue = amount
            setText(amount)
            setSelection(binding.editText.length())
            addTextChangedListener(textWatcher)
        }
    }

    companion object {
        @JvmStatic
        fun selectItem(
            universalAutocompleteInputWidget: UniversalAutocompleteInputWidget,
            it: UniversalAutocompleteUI,
        ) {
            // Lets code outside the class call the private selectItem, with the same effects.
            universalAutocompleteInputWidget.selectItem(it)
        }
    }
}
