/*
 * Builds a typed binding for the bonus notification row. inflate creates the row and hands its
 * root to bind. bind looks up each child by id, nests a RowNotificationBinding for the inner row
 * and passes everything to the constructor. A missing id aborts bind with NullPointerException
 * naming the resource, so a returned binding has no null field.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationInfoDialog
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationNoInfoDialog
import co.codemind.meridianbet.com.cy.R

/**
 * Binding of row_notification_bonus: a bonus notification's row ([layout]: the row and its
 * buttons) and the two conditions panels shown in its place.
 */
class NotificationsFilterBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val layout: View,
    @JvmField val row: RowNotificationBinding,
    @JvmField val buttonInfo: Button,
    @JvmField val buttonCancel: Button,
    @JvmField val buttonConfirm: Button,
    @JvmField val infoDialog: WidgetNotificationInfoDialog,
    @JvmField val noInfoDialog: WidgetNotificationNoInfoDialog,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NotificationsFilterBinding {
            // Inflated without attaching and added afterwards, so view is the row's own root
            // rather than parent. A null parent with attachToParent true leaves the row detached.
            val view = inflater.inflate(R.layout.row_notification_bonus, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(rootView: View): NotificationsFilterBinding {
            // A local generic helper: T is inferred from each constructor parameter, so one find
            // serves Buttons, widgets and plain Views.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return NotificationsFilterBinding(
                rootView as LinearLayout,
                find(R.id.layout),
                RowNotificationBinding.bind(find(R.id.layout_notification_row)),
                find(R.id.button_info),
                find(R.id.button_cancel),
                find(R.id.button_confirm),
                find(R.id.info_dialog),
                find(R.id.no_info_dialog),
            )
        }
    }
}
