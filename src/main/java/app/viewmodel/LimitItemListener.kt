package app.viewmodel

import app.ui.limit.LimitEvent
import be.evvaria.meridianbet.shared.ui.view.widget.limit.PersonalLimitTransactionWidget

/**
 * The transaction limit rows' listener (app.viewmodel2.UiActionHandler's kind 10, as PersonalLimitsResultHandler names
 * it): kind 10 hands a row's event to its widget's listener (the screen).
 */
class LimitItemListener(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        10 -> {
            (target as PersonalLimitTransactionWidget).event?.invoke(arg as LimitEvent)
            Unit
        }
        else -> Unit
    }
}
