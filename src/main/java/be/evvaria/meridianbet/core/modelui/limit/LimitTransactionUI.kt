package be.evvaria.meridianbet.core.modelui.limit

/**
 * An entry of the transaction limits screen (PersonalLimitsResultHandler): a limit row (LimitTransactionDataUI, shown
 * by LimitInputView) or the header of a limit type (LimitTransactionHeaderUI, shown by LimitHeaderView).
 */
abstract class LimitTransactionUI

/** The header above a limit type's rows (e.g. DEPOSIT). */
data class LimitTransactionHeaderUI(val limitType: String) : LimitTransactionUI()
