/*
 * Binds a root view to a title TextView and an InputBetShopWidget found by id beneath it; bind
 * throws NullPointerException naming the missing resource when either one is absent.
 */
package viewbinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget
import co.codemind.meridianbet.com.cy.R

/** Binding of widget_withdraw_autocomplete (WithdrawAutocompleteTextViewWidget, the withdraw form's bet-shop picker): its title and bet-shop input. */
class LocationLoadTask(
    @JvmField val rootView: View,
    @JvmField val textviewChoosePlace: TextView,
    @JvmField val inputBetshop: InputBetShopWidget,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): LocationLoadTask {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // The root is kept as a plain View with no cast, so a root of any view type is
            // accepted.
            return LocationLoadTask(rootView, find(R.id.textview_choose_place), find(R.id.input_betshop))
        }
    }
}
