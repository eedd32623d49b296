package app.viewbinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.com.cy.R

/**
 * Binding of notification_tab_button, one tab of the notification list: its label and its
 * counter. The tab's tag is the type of the notifications it lists.
 */
class GameRowHolder(
    @JvmField val root: View,
    @JvmField val label: TextView,
    @JvmField val counterText: TextView,
) : ViewBinding {

    override fun getRoot(): View = root

    /** The tab view itself (read as the clicked item by the tab click handler). */
    val itemView: View
        get() = root

    companion object {
        @JvmStatic
        fun bind(rootView: View): GameRowHolder {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return GameRowHolder(rootView, find(R.id.text_view_label), find(R.id.text_view_count))
        }
    }
}
