/*
 * Gathers already-found views of the short ticket into one holder. It does no inflation or lookup,
 * so the caller must pass every view, including the five pay-in buttons.
 */
package app.viewbinding

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentButtonWidget

/** The stream's short ticket (widget_short_ticket), as ShortTicketWidget binds it. */
class ShortTicketBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val cancelButton: Button,
    @JvmField val payinButton1: Button,
    @JvmField val payinButton2: Button,
    @JvmField val payinButton3: Button,
    @JvmField val payinButton4: Button,
    @JvmField val payinButton5: Button,
    @JvmField val submitButton: TicketPaymentButtonWidget,
    @JvmField val ticketItemsRecycler: RecyclerView,
    @JvmField val separator: View,
) : ViewBinding {
    /**
     * Returns the constructor's rootView unchanged, widened to View as ViewBinding declares it.
     */
    override fun getRoot(): View = rootView
}
