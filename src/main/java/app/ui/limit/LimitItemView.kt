package app.ui.limit

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionUI

/**
 * A row of the transaction limits screen (PersonalLimitsResultHandler builds them in code: LimitInputView for a limit,
 * LimitHeaderView for a limit type's header). Built in code, not inflated, so the row's own inflate step
 * (onFinishInflate) runs at construction.
 */
abstract class LimitItemView(context: Context) : FrameLayout(context) {
    init {
        @Suppress("LeakingThis")
        onFinishInflate()
    }

    /** The row's amount field (none in a header). */
    open val input: EditText? get() = null

    abstract fun bind(item: LimitTransactionUI)

    /** The row's events go to [listener] (a header sends none). */
    open fun setListener(listener: Function1<Any?, Any?>?) {}

    /** The e-games exceed-limit request's state, for the rows that show it. */
    fun applyExceedLimit(exceedLimit: ExceedLimitUI?) = onExceedLimit(exceedLimit)

    open fun onExceedLimit(exceedLimit: ExceedLimitUI?) {}
}
