package limit.availability.dialog

import ticket.BaseDialogFragment

/** Hilt base of the availability period dialog (its view model from the DI map) that resolves its string resources. */
abstract class DepositStateObserver : BaseDialogFragment() {
    fun resolveText(resId: Int): String = getString(resId)
}
