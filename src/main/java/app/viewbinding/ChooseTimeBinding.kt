/*
 * Holds the four child views of the choose-time row and builds them from an inflated view through
 * bind.
 */
package app.viewbinding

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2
import co.codemind.meridianbet.com.cy.R

/** View binding of row_input_choose_time (ChooseTimeWidget): the chosen period's field, its tap area and arrow, the periods. */
class ChooseTimeBinding(
    private val rootView: View,
    val clickableView: View,
    val customEditText: SharedCustomEditText2,
    val imageViewArrow: ImageView,
    val recyclerViewItems: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Each lookup includes the view itself and ends in !!, so a missing id throws
         * NullPointerException; a view of the wrong type fails its cast to the parameter type.
         */
        @JvmStatic
        fun bind(view: View) = ChooseTimeBinding(view, view.findViewById(R.id.clickable_view)!!, view.findViewById(R.id.custom_edit_text)!!,
            view.findViewById(R.id.image_view_arrow)!!, view.findViewById(R.id.recycler_view_items)!!)
    }
}
