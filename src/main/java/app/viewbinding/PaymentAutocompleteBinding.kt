/*
 * Holds the row's name and selected-value texts, its arrow and the RecyclerView of values.
 * @JvmField exposes each as a plain field to Java, and only the constructor builds it.
 */
package app.viewbinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A payment form's pick-from-a-list row (rk.AutocompleteInputWidget, layout row_widget_payment_input_autocomplete). */
class PaymentAutocompleteBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val imageViewArrow: ImageView,
    @JvmField val recyclerViewValues: RecyclerView,
    @JvmField val textViewName: TextView,
    @JvmField val textViewSelectedValue: TextView,
) : ViewBinding {
    override fun getRoot() = root
}
