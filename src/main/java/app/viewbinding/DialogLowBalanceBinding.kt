/*
 * Binds a low-balance dialog with a header, a description, a close image and a deposit button. The
 * inflate factory inflates the layout, optionally adds it to the parent, and resolves all four
 * children with requireViewById before calling the constructor. The constructor itself does no
 * lookup, so views passed to it directly are not checked.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/** Binding of dialog_low_balance (app.deposit.LowBalanceDialog): header, description, close and deposit-now buttons. */
class DialogLowBalanceBinding(
    private val rootView: View,
    @JvmField val textViewHeader: TextView,
    @JvmField val textViewDescription: TextView,
    @JvmField val buttonClose: ImageView,
    @JvmField val buttonDepositNow: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogLowBalanceBinding {
            // Same inflate-then-attach pattern as the other Kotlin bindings: parent only supplies
            // layout params here.
            val view = inflater.inflate(R.layout.dialog_low_balance, parent, false)
            if (attachToParent) parent?.addView(view)
            // The four lookups run left to right, so the first missing id throws before the
            // binding exists.
            return DialogLowBalanceBinding(
                view, view.requireViewById<TextView>(R.id.text_view_header), view.requireViewById<TextView>(R.id.text_view_description),
                view.requireViewById<ImageView>(R.id.button_close), view.requireViewById<Button>(R.id.button_deposit_now),
            )
        }
    }
}
