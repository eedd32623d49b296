/*
 * Shows a document-type dropdown whose chosen option drives a single inner input field. bindModel
 * fills the header and the position-sorted option list, and tapping an option runs selectItem,
 * which closes the list, rebinds the input and emits a form event. Until an option is chosen, the
 * item id, value and errors belong to this view itself. Afterwards they are delegated to the inner
 * input.
 */
package app.registration.fields

import android.content.Context
import android.view.LayoutInflater
import app.ui2.ViewUtils
import app.viewbinding.DocumentSelectorBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import registration.EditTextHandler
import app.events3.ValidateForm as EmptyValueEvent
import sport.ResourceNames

class DocumentSelectorView(context: Context) : BaseRegistrationField(context) {
    /**
     * Set in onFinishInflate, which init calls, so it is ready before bindModel or any other
     * override uses it.
     */
    private lateinit var binding: DocumentSelectorBinding

    val translator = ResourceNames.instance(context)

    var item: DefaultEditTextUI? = null
    var selectedItem: DefaultEditTextUI? = null

    var recyclerVisible = false

    init {
        onFinishInflate()


    }

    override fun onFinishInflate() {
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.com.cy.R.layout.widget_registar_list_in_list, this, false)
        addView(view)
        binding = DocumentSelectorBinding.bind(view)

        super.onFinishInflate()
    }

    override fun bindModel(ui: DefaultEditTextUI) {
        item = ui

        binding.textViewName.text =
            "${ResourceNames.applyOverride(item!!.id.lowercase())}${item!!.getRequiredOrOptional(shouldHaveOptionalOrRequired)}"

        binding.input.hideTitle()
        binding.input.shouldHaveOptionalOrRequired = true
        binding.input.event = event

        // The adapter and its click callback are created only on the first bind. Later binds reuse
        // them and only submit a new list.
        if (binding.recyclerViewValues.adapter == null) {
            binding.recyclerViewValues.adapter = EditTextHandler {
                // A tap from the list always toggles, which closes the list it came from. It also
                // passes isDrafting false, so the form event fires.
                selectItem(it, true, false)
            }
        }

        val adapter = binding.recyclerViewValues.adapter as EditTextHandler?
        adapter?.submitList(item!!.innerList.sortedWith { object1, object2 ->
            val value1 = object1?.pos
            val value2 = object2?.pos
            // Non-null positions compare as integers, so entries at positions 10, 2 and null are
            // shown in the order null, 2, 10.
            when {
                // A null pos sorts that entry first; two null positions compare as equal.
                value1 == null && value2 == null -> 0
                value1 == null -> -1
                value2 == null -> 1
                else -> (value1.toInt()).compareTo(value2.toInt())
            }
        })

        binding.textViewSelectedValue.setOnClickListener {
            toggleDropdown()
        }
    }

    override fun collapse(itemId: String) {
        // Ignores requests carrying CHOOSE_DOCUMENT, the id getItemId reports while no option is
        // picked. Any other id closes the list and resets the arrow.
        if (itemId == "CHOOSE_DOCUMENT") return

        recyclerVisible = false
        ViewUtils.setVisible(binding.recyclerViewValues, recyclerVisible)
        binding.imageViewArrow.setImageDrawable(context.getDrawable(if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme))
    }

    fun toggleDropdown() {
        ViewUtils.hideKeyboard(context, binding.root)
        recyclerVisible = !recyclerVisible
        ViewUtils.setVisible(binding.recyclerViewValues, recyclerVisible)
        binding.textViewSelectedValue.setBackgroundResource(
            if (!recyclerVisible) {
                R.drawable.background_edit_text_unfocused
            } else {
                R.drawable.background_edit_text_open
            }
        )
        binding.imageViewArrow.setImageDrawable(context.getDrawable(if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme))
    }

    fun selectItem(
        selected: DefaultEditTextUI,
        toggle: Boolean,
        isDrafting: Boolean
    ) {
        // Runs before selectedItem changes, so the error cleared is on the previous target: this
        // view's message when nothing was chosen, otherwise the inner input's.
        clearError()

        selected.required = true

        if (toggle) {
            toggleDropdown()
        }

        ViewUtils.setVisible(binding.input, true)

        binding.input.bindModel(selected)
        // Switching document type starts the input empty instead of keeping text typed for the
        // previous type.
        binding.input.setText("")

        if (selected.id == "PERSONAL_ID") binding.input.setPersonalIdInput()
        else binding.input.setDefaultInput()

        selectedItem = selected

        binding.textViewSelectedValue.text = translator(selected.hint)

        // Drafting callers set the choice without emitting the form event.
        if (!isDrafting) event?.invoke(EmptyValueEvent(null, null))
    }

    /**
     * With an option chosen, this returns its id, or an empty string when that id is null.
     */
    override fun getItemId(): String = if (selectedItem == null) "CHOOSE_DOCUMENT" else selectedItem!!.id
        ?: ""

    override fun getValue(): RegistrationFilledRow {
        return when (selectedItem != null) {
            true -> {
                return binding.input.getValue()
            }
            false -> {
                // Placeholder row under the CHOOSE_DOCUMENT id with a null value, returned until
                // an option is picked.
                RegistrationFilledRow("CHOOSE_DOCUMENT", true, 0, null, true)
            }
        }
    }

    override fun setValue(value: Any?) {
        // Forwards to the inner input; a null value throws here.
        binding.input.setValue(value!!)
    }

    override fun clearError() {
        if (selectedItem == null) {
            binding.textViewErrorMessage1.text = ""
        } else {
            binding.input.clearError()
        }
    }

    override fun setEnabledState(enabled: Boolean) {
    }

    override fun isInputFocused(): Boolean {
        return binding.input.isInputFocused()
    }

    override fun showError(error: String) {
        if (selectedItem == null) {
            binding.textViewErrorMessage1.text = error
        } else {
            binding.input.showError(error)
        }
    }

}
