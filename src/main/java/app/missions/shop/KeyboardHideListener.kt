package app.missions.shop

import app.ui.verification.UnicoVerificationDialog
import app.ui2.ViewUtils

/**
 * Callbacks without arguments, one [kind] per owner. Kind 6: UnicoVerificationDialog's loading state (the status request
 * is running): the progress shows and the content hides, until the status handlers turn them back.
 */
class KeyboardHideListener(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                val dialog = owner as UnicoVerificationDialog
                ViewUtils.setVisible(dialog.binding.progressBar, true)
                ViewUtils.setVisible(dialog.binding.contentLayout, false)
            }
        }
    }
}
