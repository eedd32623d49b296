package app.deposit

import android.view.View
import app.ui2.ViewUtils

/**
 * Clicks of CryptoDepositDetailsFragment: kind 0 (the copy icon) and kind 1 (the QR code) put the deposit address on the
 * clipboard; kind 2 (the provider row) closes the dialog, back to the list of methods.
 */
class DepositClickListener(private val fragment: CryptoDepositDetailsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 1 -> ViewUtils.copyToClipboard(fragment.binding?.subtitle?.text?.toString().orEmpty(), view, view.context)
            else -> fragment.dismiss()
        }
    }
}
