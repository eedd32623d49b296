package app.viewbinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The total-offer row (eventlist.TotalOfferViewHolder): its label and its button. */
class TotalOfferBinding(
    @JvmField val root: View,
    @JvmField val title: TextView,
    @JvmField val button: View,
) : ViewBinding {
    override fun getRoot() = root
}
