package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.jalvedor.ticket.FocusEvent
import app.jalvedor.ticket.StakeSystemByCombChange
import app.jalvedor.ticket.StakeSystemChange
import app.ui.FocusChangeListener
import databinding.WidgetStakeBinding
import sport.AmountFormatter

@Suppress("MemberVisibilityCanBePrivate")
class TicketStakeWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned only in onFinishInflate, so calling setup, getInput or the stake setters before
     * inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetStakeBinding

    var listener: ((Any) -> Unit)? = null

    var type: String = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val stakeValue: String
        get() = binding.editTextStake.text.toString()

    // Each edit reports the entered text: a system stake for the STAKE_FILED field, a stake by
    // combination for the other.
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            listener?.invoke(if (type == "STAKE_FILED") StakeSystemChange(s.toString()) else StakeSystemByCombChange(s.toString()))
        }
    }

    // A tap on the focused field reports only these two field types.
    private fun focusEvent(view: View) =
        FocusEvent(view, if (type == "STAKE_FILED") "STAKE_FILED" else "STAKE_BY_COMB_FILED")

    // The arrows step the stake by one unit, not below zero; the text watcher reports the result.
    private fun stepStake(step: Double) {
        val current = stakeValue.replace(',', '.').toDoubleOrNull() ?: 0.0
        binding.editTextStake.setText(AmountFormatter.formatAmount(maxOf(0.0, current + step)))
    }

    private fun setEditText(view: EditText) {
        view.setRawInputType(InputType.TYPE_CLASS_TEXT)
        view.setTextIsSelectable(false)
        view.setOnFocusChangeListener(FocusChangeListener(this, 7))
        view.setOnClickListener { listener?.invoke(focusEvent(it)) }
    }


    fun getInput(): EditText {
        return binding.editTextStake
    }

    /**
     * Detaching the watcher around setText keeps clearing the field from reporting an edit; it is
     * re-added so later typing is still observed.
     */
    fun clearInput() {
        getInput().removeTextChangedListener(textWatcher)
        getInput().setText("")
        getInput().addTextChangedListener(textWatcher)
    }


    /**
     * Expects onFinishInflate to have run; calling it again replaces the click and focus listeners
     * rather than stacking them.
     */
    fun setup(type: String) {
        setEditText(binding.editTextStake)
        this.type = type
        binding.buttonStakeUp.setOnClickListener { stepStake(1.0) }
        binding.buttonStakeDown.setOnClickListener { stepStake(-1.0) }
    }


    fun setSummary(value: String) {
        binding.textViewStake.text = value
    }

    fun setStakeAmount(value: Double) {
        // The watcher is detached so that setting the text programmatically does not trigger it
        getInput().removeTextChangedListener(textWatcher)
        getInput().setText(AmountFormatter.formatAmount(value))
        // Puts the cursor after the formatted amount so further typing appends.
        getInput().setSelection(getInput().text.length)
        getInput().addTextChangedListener(textWatcher)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val binding =
            WidgetStakeBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding
        this.binding.editTextStake.addTextChangedListener(textWatcher)
    }

}
