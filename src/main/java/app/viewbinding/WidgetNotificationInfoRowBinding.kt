/*
 * Binds one condition row: title, min label and value, comma, max label and value. bind looks each
 * one up below the given root with a local find that throws NullPointerException naming the
 * missing id, in constructor order.
 */
package app.viewbinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.com.cy.R

/** Binding of widget_notification_info_row, one "Min x, Max y" condition of a bonus. */
class WidgetNotificationInfoRowBinding(
    @JvmField val rootView: View,
    @JvmField val textViewTitle: TextView,
    @JvmField val textViewMinLabel: TextView,
    @JvmField val textViewMinValue: TextView,
    @JvmField val textViewComma: TextView,
    @JvmField val textViewMaxLabel: TextView,
    @JvmField val textViewMaxValue: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): WidgetNotificationInfoRowBinding {
            // Each call's type comes from the constructor parameter it fills. The root is passed
            // through uncast, so any View may serve as a row root.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return WidgetNotificationInfoRowBinding(
                rootView,
                find(R.id.text_view_title),
                find(R.id.text_view_min_label),
                find(R.id.text_view_min_value),
                find(R.id.text_view_comma),
                find(R.id.text_view_max_label),
                find(R.id.text_view_max_value),
            )
        }
    }
}
