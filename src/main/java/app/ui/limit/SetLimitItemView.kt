package app.ui.limit

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.ui2.ViewUtils
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import co.codemind.meridianbet.com.cy.R
import sport.ResourceNames
import validation.errors.ValidationError
import validation.errors.ValidationMessageError

/**
 * One limit of the set-limit dialog (a row of SetLimitMainWidget): the limit type's name, the amount typed and the period picked
 * (row_set_limit_item). Each change goes to [listener] (SetLimitItemListener hands LimitFormChanged on).
 */
class SetLimitItemView(context: Context) : LinearLayout(context) {
    var setLimitItemUI: SetLimitItemUI? = null
    /** The period picked; null until one is (or when none of the type's periods matches the pick). */
    var selectedTransaction: LimitTransactionDataUI? = null
    private var onChange: ((Any?) -> Any?)? = null
    val listener: ((Any?) -> Any?)? get() = onChange

    private val view = LayoutInflater.from(context).inflate(R.layout.row_set_limit_item, this, true)
    private val title = view.findViewById<TextView>(R.id.text_view_title)!!
    private val input = view.findViewById<EditText>(R.id.edit_text)!!.apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
    private val periods = view.findViewById<ChooseExclusionWidget>(R.id.choose_exclusion_widget)!!
    private val error = view.findViewById<TextView>(R.id.text_view_error)!!

    /** The amount typed; null while the field holds no number. */
    val amount: Double? get() = input.text.toString().replace(',', '.').toDoubleOrNull()

    fun setListener(listener: ((Any?) -> Any?)?) {
        onChange = listener
    }

    fun bind(item: SetLimitItemUI) {
        setLimitItemUI = item
        title.text = ResourceNames.applyOverride("title_${item.type}".lowercase())
        ViewUtils.onTextChanged(input) { SetLimitItemListener(this, 0).invoke(it) }
        val options = item.timePeriod.map { ExclusionLimitUI(it.timePeriod.orEmpty(), displayName = "label_${it.timePeriod.orEmpty().lowercase()}") }
        periods.bind(null, options) { SetLimitItemListener(this, 1).invoke(it) }
    }

    /** Empties the error (the form's check found none in this limit); the amount typed stays. */
    fun clear() {
        error.text = ""
    }

    /** Shows what is wrong with this limit. */
    fun bindLimit(limit: ValidationError) {
        error.text = (limit as? ValidationMessageError)?.message.orEmpty()
    }

    /** The limit to send: the picked period (or the type's first) with the amount typed. */
    fun getData(): LimitTransactionDataUI {
        val period = selectedTransaction ?: setLimitItemUI!!.timePeriod.first()
        return period.copy(currentValue = CurrentLimitModel(amount))
    }

    fun setDefaultValue(value: Double?) {
        if (value != null && input.text.isNullOrEmpty()) input.setText(value.toString())
    }
}
