/*
 * Renders a collapsible picker of ChooseTimeUI limits as an inflated row with a text field, an
 * arrow and an item list. Tapping the row or the arrow flips expand, restyles the arrow and field,
 * and shows or hides the list. Picking an item, or calling setSelected, stores the choice, clears
 * expand, reports a BaseDialogFragment wrapping it through event and writes its translated name
 * into the field. binding exists only after onFinishInflate, so bindLimits and the other methods
 * must run after inflation.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.time

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.ChooseTimeAdapter
import app.time.BaseDialogFragment
import app.chat.attach.TextChangeWatcher
import app.ui2.setVisible
import app.viewbinding.ChooseTimeBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import sport.ResourceNames

class ChooseTimeWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var binding: ChooseTimeBinding

    /**
     * Whether the item list is open; setExpand and setSelected change it without redrawing, so
     * refreshExpand must follow for the arrow and list to match.
     */
    @JvmField var expand = false
    var selectedTime: ChooseTimeUI? = null
    /**
     * Mirrors the edit text's focus and is kept current by the focus listener set in
     * onFinishInflate.
     */
    var hasFocus = false
    var limitsList = listOf<ChooseTimeUI>()
    /**
     * Raw text last passed to setText, before it is uppercased for display.
     */
    var mValue = ""

    private val textWatcher = TextChangeWatcher(this, 0)

    var onExpandEvent: ((Boolean) -> Unit)? = null
    var event: ((BaseDialogFragment) -> Unit)? = null

    val value: ChooseTimeUI?
        get() = selectedTime

    val editText: EditText
        get() = binding.customEditText

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view: View = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.com.cy.R.layout.row_input_choose_time, this, false)
        addView(view)
        binding = ChooseTimeBinding.bind(view)

        // Each tap toggles expand, redraws and reports the new state, so two taps restore the
        // original one.
        binding.clickableView.setOnClickListener {
            expand = !expand
            updateIcons()
            refreshExpand()
            onExpandEvent?.invoke(expand)
        }

        binding.customEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus1 ->
            this.hasFocus = hasFocus1
            updateIcons()
        }
        // The arrow reuses the row's click path, so both toggle in the same way.
        binding.imageViewArrow.setOnClickListener {
            binding.clickableView.performClick()
        }
        // The adapter is created only once, and its item taps go to selectTime.
        if (binding.recyclerViewItems.adapter == null) {
            binding.recyclerViewItems.adapter = ChooseTimeAdapter {
                selectTime(it)
            }
        }

    }

    /**
     * Applies expand to the screen: it restyles the icons and shows the list only while expanded.
     */
    fun refreshExpand() {
        Log.e("onChangeExpand", expand.toString())
        updateIcons()
        binding.recyclerViewItems.setVisible(expand)
    }

    fun updateIcons() {
        binding.imageViewArrow.setImageResource(if (expand) R.drawable.ic_arrow_bottom_black else R.drawable.ic_arrow_right_black)
        binding.customEditText.setBackground(if (expand) R.drawable.limit_autocomplete_selected_bg else R.drawable.withdraw_autocomplete_textview_deselected)
    }

    /**
     * Only stores the flag; call refreshExpand to apply it.
     */
    fun setExpand(expand: Boolean) {
        this.expand = expand
    }

    fun setListener(listener: ((BaseDialogFragment) -> Unit)?) {
        event = listener
    }

    fun setExpandListener(listener: ((Boolean) -> Unit)?) {
        onExpandEvent = listener
    }

    fun bindLimits(list: List<ChooseTimeUI>) {
        limitsList = list
        updateAdapter()
        // The watcher is detached first so repeated calls keep a single copy; setText also
        // detaches and reattaches it.
        binding.customEditText.removeTextChangedListener(textWatcher)
        binding.customEditText.addTextChangedListener(textWatcher)
    }

    fun setText(amount: String) {
        // The watcher is detached while text is set in code so this change does not reach it, and
        // the cursor is then moved to the end.
        binding.customEditText.removeTextChangedListener(textWatcher)
        mValue = amount
        binding.customEditText.setText(amount.uppercase())
        binding.customEditText.setSelection(binding.customEditText.length())
        binding.customEditText.addTextChangedListener(textWatcher)
    }

    fun selectTime(time: ChooseTimeUI) {
        selectedTime = time
        expand = false
        event?.invoke(BaseDialogFragment(time))
        // The label comes from displayName, or from the lowercased id when that is null: an id of
        // DAY with no displayName is looked up as day.
        setText(ResourceNames.getResource(time.displayName ?: time.id.lowercase()))
        binding.customEditText.clearFocus()
        refreshExpand()
    }

    fun updateAdapter() {
        // If the list holds no ChooseTimeAdapter, the as? cast yields null and nothing is
        // submitted.
        val adapter = binding.recyclerViewItems.adapter as? ChooseTimeAdapter
        adapter?.submitList(limitsList)
    }

    fun setSelected(id: String?) {
        if (limitsList.isNotEmpty()) {
            // An id with no match, including null, sets selectedTime to null and changes nothing
            // else; an empty limitsList leaves selectedTime as it was.
            selectedTime = limitsList.find { it.id == id }
            selectedTime?.let {
                expand = false
                event?.invoke(BaseDialogFragment(it))
                setText(ResourceNames.getResource(it.displayName ?: it.id.lowercase()))
                binding.customEditText.clearFocus()
                (binding.recyclerViewItems.adapter as? ChooseTimeAdapter)?.run {
                    selectedId = it.id
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        /** The widget's [refreshExpand], as the focus listener (FocusChangeListener kind 12) calls it. */
        @JvmStatic
        fun refreshExpand(widget: ChooseTimeWidget) = widget.refreshExpand()
    }
}
