package app.util

import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI

/** Checks of the transaction limits form. */
object LimitFormUtils {
    /** Whether any limit holds an amount (other than zero): "clear all" has something to clear. */
    fun hasInput(form: List<LimitTransactionDataUI>): Boolean = form.any { (it.currentValue?.value ?: 0.0) != 0.0 }
}
