package be.evvaria.meridianbet.shared.ui.view.widget.payments.vivanative

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.VivaNativeCardUI
import be.evvaria.meridianbet.core.usecase.model.VivaNativeValue
import co.codemind.meridianbet.com.cy.R.id as ids
import co.codemind.meridianbet.com.cy.R.layout
import sport.ResourceNames

/**
 * Viva Wallet (native flow) chooser of the deposit and withdraw forms: the player's saved Viva cards, plus a "new card" entry
 * (paid on Viva's page) when the caller allows it. Valid once a choice is made; the choice is [data].
 */
class VivaNativeWidget(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val translator: (Int) -> String = ResourceNames.translator(context)
    private val title: TextView
    private val group: RadioGroup
    private var selected: VivaNativeValue? = null
    private var paymentMethod: PaymentMethodUI? = null

    var onValidityChanged: ((Boolean) -> Any?)? = null
    var onValueChanged: (() -> Unit)? = null
    var onTermsClick: ((String) -> Unit)? = null
    private var onCardSelected: ((VivaNativeValue) -> Unit)? = null

    /** The withdraw form's name for [onValidityChanged]. */
    var onValidChange: ((Boolean) -> Any?)?
        get() = onValidityChanged
        set(value) { onValidityChanged = value }

    init {
        LayoutInflater.from(context).inflate(layout.widget_viva_native, this, true)
        title = findViewById<TextView>(ids.text_view_viva_title)!!
        group = findViewById<RadioGroup>(ids.radio_group_viva_cards)!!
    }

    fun bindPaymentMethod(method: PaymentMethodUI) {
        paymentMethod = method
        title.text = method.displayName
    }

    fun bind(method: PaymentMethodUI) = bindPaymentMethod(method)

    /** The saved cards as loaded for the method (a list of VivaNativeCardUI; anything else shows none). */
    fun bindData(data: Any?, showNew: Boolean) = setItems((data as? List<*>).orEmpty(), showNew)

    /** One row per saved card, then the "new card" row when [showNew]; the choice starts empty. */
    fun setItems(items: List<*>, showNew: Boolean) {
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        val choices = items.filterIsInstance<VivaNativeCardUI>().map { VivaNativeValue(it) } +
            (if (showNew) listOf(VivaNativeValue(null)) else emptyList())
        choices.forEachIndexed { index, choice ->
            group.addView(RadioButton(context).apply {
                id = index + 1
                text = choice.data?.let { it.display ?: it.id } ?: translator(R.string.all_s_add_new)
            })
        }
        select(null)
        group.setOnCheckedChangeListener { _, checkedId -> select(choices.getOrNull(checkedId - 1)) }
    }

    private fun select(choice: VivaNativeValue?) {
        val wasValid = isValid()
        selected = choice
        choice?.let { onCardSelected?.invoke(it) }
        onValueChanged?.invoke()
        if (wasValid != isValid()) onValidityChanged?.invoke(isValid())
    }

    fun isValid(): Boolean = selected != null

    @get:JvmName("data")
    val data: VivaNativeValue? get() = selected

    /** The withdraw form's name for [data]. */
    fun getData(): VivaNativeValue? = selected

    fun setOnCardSelected(callback: (VivaNativeValue) -> Unit) {
        onCardSelected = callback
    }

    /** [onValueChanged] set through a call (the withdraw form sets it both ways: one callback, told once per pick). */
    fun setOnChangeListener(callback: () -> Unit) {
        onValueChanged = callback
    }
}
