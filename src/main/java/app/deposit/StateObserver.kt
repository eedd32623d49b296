package app.deposit

import android.webkit.WebView
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

/**
 * Observer of FakeDetailsFragment's loaded payment method (kind 0, its only kind): the method's instructions for the
 * flow that opened the dialog (TYPE: DEPOSIT or WITHDRAW; else the first ones) are shown in the instructions web view.
 */
class StateObserver(private val fragment: FakeDetailsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val method = value as PaymentMethodUI? ?: return
        val instruction = method.instructions.firstOrNull { it.type.equals(fragment.type, true) } ?: method.instructions.firstOrNull()
        val html = instruction?.instruction ?: return
        (fragment.binding.dateTo as WebView).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
