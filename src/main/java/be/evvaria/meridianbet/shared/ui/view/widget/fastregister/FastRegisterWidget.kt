package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import app.cache.AuthState2
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.shared.ui.view.widget.registration.FastRegisterChosen
import sport.ResourceNames

/**
 * The fast-register row above the registration form: one button per itsme / SumSub flow the market offers
 * (AuthState2.registerChecks); a tap hands the listener FastRegisterChosen(provider), as the form's own provider buttons do.
 */
class FastRegisterWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: ((Any?) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setListener(listener: (Any?) -> Unit) {
        this.listener = listener
        removeAllViews()
        val translator = ResourceNames.translator(context)
        for (check in AuthState2.registerChecks) {
            val (provider, title) = when (check) {
                FastRegisterCheckUI.ItsmeRegisterUI -> "ITSME" to R.string.itsme_verify_button
                FastRegisterCheckUI.SumSubRegisterUI -> "SUMSUB" to R.string.sumsub_verify
                else -> continue
            }
            addView(Button(context).apply {
                text = translator.invoke(title)
                setOnClickListener { this@FastRegisterWidget.listener?.invoke(FastRegisterChosen(provider)) }
            })
        }
    }
}
