/*
 * Stake-entry widget that inflates its own layout in onFinishInflate and keeps one text watcher on
 * the stake field. Callers then call setup to configure the field and wire the up and down
 * buttons. setStakeAmount and clearInput change the text without running that watcher. Because
 * binding is lateinit, every member that reads it needs onFinishInflate to have run first.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.attach.TextChangeWatcher
import app.ui.FocusChangeListener
import com.ixrevan.sns.internal.features.presentation.questionnaire.FormFieldClickListener
import databinding.WidgetStakeBinding
import listeners.ButtonClickListener
import sport.AmountFormatter

@Suppress("MemberVisibilityCanBePrivate")
class TicketStakeWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned only in onFinishInflate; any member that reads it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetStakeBinding

    var listener: ((Any) -> Unit)? = null

    var type: String = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val stakeValue: String
        get() = binding.editTextStake.text.toString()

    /**
     * Created once per widget so the same instance can be removed and re-added, since
     * removeTextChangedListener only detaches the exact object that was added.
     */
    private val textWatcher = TextChangeWatcher(this, 2)

    private fun setEditText(view: EditText) {
        view.setRawInputType(InputType.TYPE_CLASS_TEXT)
        view.setTextIsSelectable(false)
        view.setOnFocusChangeListener(FocusChangeListener(this, 7))
        view.setOnClickListener(FormFieldClickListener(this, 15))
    }


    fun getInput(): EditText {
        return binding.editTextStake
    }

    /**
     * Follows the same detach, set, reattach order as setStakeAmount, so emptying the field does
     * not reach the watcher.
     */
    fun clearInput() {
        getInput().removeTextChangedListener(textWatcher)
        getInput().setText("")
        getInput().addTextChangedListener(textWatcher)
    }


    fun setup(type: String) {
        setEditText(binding.editTextStake)
        this.type = type
        binding.buttonStakeUp.setOnClickListener(ButtonClickListener(binding, 0))
        binding.buttonStakeDown.setOnClickListener(ButtonClickListener(binding, 1))
    }


    fun setSummary(value: String) {
        binding.textViewStake.text = value
    }

    fun setStakeAmount(value: Double) {
        // The watcher is detached so that setting the text programmatically does not trigger it
        getInput().removeTextChangedListener(textWatcher)
        getInput().setText(AmountFormatter.formatAmount(value))
        // Moves the cursor past the last character of the newly formatted amount.
        getInput().setSelection(getInput().text.length)
        getInput().addTextChangedListener(textWatcher)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val binding =
            WidgetStakeBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding
        // The only place the watcher is first attached; clearInput and setStakeAmount count on it
        // already being present when they remove and re-add it.
        this.binding.editTextStake.addTextChangedListener(textWatcher)
    }

}
