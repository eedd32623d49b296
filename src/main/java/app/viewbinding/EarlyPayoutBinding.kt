package app.viewbinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The early-payout header row of an event list (FooterViewHolder type 0): the sport's label and the shown game's name. */
class EarlyPayoutBinding(
    @JvmField val rootView: View,
    @JvmField val sportLabel: TextView,
    @JvmField val groupName: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
