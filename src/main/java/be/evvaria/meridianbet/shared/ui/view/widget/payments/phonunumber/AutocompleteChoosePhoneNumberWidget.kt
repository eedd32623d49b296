/*
 * Lists the user's phone numbers in a collapsible list and reports which one is picked. populate
 * re-inflates the layout, selects the first number and builds a PhoneNumberAdapter whose item
 * clicks come back through selectNumber. The header rows open and close the list through
 * toggleList. selectNumber updates the chip and the add-number row, then calls onPhoneSelected, so
 * whoever sets that callback hears of the default pick as well as of later taps.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.phonenumbers.PhoneNumberAdapter
import sport.ResourceNames
import app.ui2.ViewUtils
import app.viewbinding.AutocompletePhoneBinding

class AutocompleteChoosePhoneNumberWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: AutocompletePhoneBinding
    val translator: (Int) -> String = ResourceNames.translator(context)

    var recyclerVisible = false
    private var selectedValue: String = ""
    var onPhoneSelected: ((String) -> Unit)? = null
    var onExpandToggle: ((String) -> Unit)? = null
    var list: List<String> = emptyList()
    val value: String
        get() = (binding.recyclerPhone.adapter as PhoneNumberAdapter).value

    /**
     * Example: ["a", "new"] selects "a" before the adapter exists, so onPhoneSelected must already
     * be set to hear it. An empty list selects nothing and leaves selectedValue as it was.
     */
    fun populate(numbers: List<String>, isRemotePhoneEnabled: Boolean) {
        this.list = numbers
        // Drops the views inflated in onFinishInflate or by an earlier populate, so each call
        // starts from a fresh binding.
        removeAllViews()
        binding = AutocompletePhoneBinding.inflate(LayoutInflater.from(context), this)
        binding.textViewHeader.text = translator(R.string.lp_available_numbers)
        binding.addNewPhone.text = translator(R.string.lp_new_phone_number)
        with(binding) {
            layoutAddPhone.setOnClickListener { toggleList() }
            layoutSelectedPhone.setOnClickListener { toggleList() }
            if (numbers.isNotEmpty()) {
                selectedValue = numbers[DEFAULT_POSITION]
                selectNumber(numbers[DEFAULT_POSITION], false)
            }
            if (recyclerPhone.adapter == null)
                recyclerPhone.adapter = PhoneNumberAdapter(isRemotePhoneEnabled, selectedValue, {
                    selectNumber(it, true)
                }, {
                    onExpandToggle?.invoke(it)
                })
            (recyclerPhone.adapter as PhoneNumberAdapter?)?.submitList(list)
        }
    }

    /**
     * Flips rather than sets, so each call inverts the current state; opening also scrolls the
     * list into view.
     */
    fun toggleList() {
        recyclerVisible = !recyclerVisible
        ViewUtils.setVisible(binding.recyclerPhone, recyclerVisible)

        binding.imageToggle.setImageDrawable(
            context.getDrawable(if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme)
        )

        if (recyclerVisible) ViewUtils.scrollTo(context, binding.recyclerPhone)
    }

    private fun selectNumber(number: String, hideList: Boolean) {
        with(binding) {
            textViewHint.setText("")
            textViewHint.setTextColor(context.getColor(R.color.secondary_text_color))
            layoutAddPhone.setBackgroundResource(R.drawable.background_edit_text_unfocused)
            layoutSelectedPhone.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        }
        // A tap in the open list flips it closed here.
        if (hideList) toggleList()
        selectedValue = number
        // "new" stands for entering a number that is not in the list yet.
        if (number != "new") list.find { it == selectedValue }?.let { binding.chipPhone.setText(it) }
        // For "new" the chip keeps its old text; only the add-number row is shown.
        ViewUtils.setVisible(binding.layoutAddPhone, selectedValue == "new")
        ViewUtils.setVisible(binding.layoutSelectedPhone, selectedValue != "new")

        onPhoneSelected?.invoke(number)
    }

    override fun onFinishInflate() {
        binding = AutocompletePhoneBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
