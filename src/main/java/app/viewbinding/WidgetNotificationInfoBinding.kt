/*
 * Holds the info dialog's close button, header and five WidgetNotificationInfoRowBinding rows as
 * public fields. It has no bind of its own, so its caller resolves the views and builds each row
 * binding before constructing it.
 */
package app.viewbinding

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** Binding of widget_notification_info_dialog (bound by WidgetNotificationInfoDialog.onFinishInflate). */
class WidgetNotificationInfoBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val buttonClose: Button,
    @JvmField val textViewInfoDialogHeader: TextView,
    @JvmField val widgetNotificationInfoRowNoOfComb: WidgetNotificationInfoRowBinding,
    @JvmField val widgetNotificationInfoRowPayin: WidgetNotificationInfoRowBinding,
    @JvmField val widgetNotificationInfoRowPayout: WidgetNotificationInfoRowBinding,
    @JvmField val widgetNotificationInfoRowSelectionOdds: WidgetNotificationInfoRowBinding,
    @JvmField val widgetNotificationInfoRowWinnerOdds: WidgetNotificationInfoRowBinding,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
