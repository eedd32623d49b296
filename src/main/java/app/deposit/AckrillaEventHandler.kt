package app.deposit

import android.content.Intent
import android.net.Uri
import android.widget.Button

/**
 * Callbacks of AckrillaDetailsFragment. Kind 0: a location was chosen in the location list (OK is enabled once one is);
 * kind 1: the payment method loaded and kind 2: its load failed (both end the loading state); kind 3: a link in the
 * instructions, opened in the browser.
 */
class AckrillaEventHandler(private val fragment: AckrillaDetailsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (fragment.binding.buttonWithdraw as Button).isEnabled = value != null
            1, 2 -> fragment.setLoading(false)
            else -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value.toString())))
        }
    }
}
