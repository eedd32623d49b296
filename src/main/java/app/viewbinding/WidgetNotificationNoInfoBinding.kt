/*
 * A plain holder for the no-info dialog's root, close button, description and header. Nothing is
 * looked up here, so the caller passes in views it has already found, and any checks are left to
 * that caller.
 */
package app.viewbinding

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** Binding of widget_notification_no_info_dialog (bound by WidgetNotificationNoInfoDialog.onFinishInflate). */
class WidgetNotificationNoInfoBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val buttonCloseNoInfoDialog: Button,
    @JvmField val textViewNoInfoDescription: TextView,
    @JvmField val textViewNoInfoDialogHeader: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
