package app.missions.shop

import android.view.View
import app.ui.verification.UnicoVerificationDialog
import app.ui2.ViewUtils
import app.viewbinding.ExpandedViewBinding
import ticket2.OpenTicketPanels

/**
 * Callbacks without arguments, one [kind] per owner. Kind 6: UnicoVerificationDialog's loading state (the status request
 * is running): the progress shows and the content hides, until the status handlers turn them back. Kind 10: My Bets'
 * expanded ticket (MyBetsExpandedView) hides its amount keyboard and forgets the ticket it was open for.
 */
class KeyboardHideListener(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                val dialog = owner as UnicoVerificationDialog
                ViewUtils.setVisible(dialog.binding.progressBar, true)
                ViewUtils.setVisible(dialog.binding.contentLayout, false)
            }
            10 -> {
                val binding = owner as ExpandedViewBinding
                OpenTicketPanels.keyboardTicketId = ""
                binding.keyboard.visibility = View.GONE
            }
        }
    }
}
