/*
 * Holds the notification dialog's views as public fields handed in by the caller. The constructor
 * performs no lookup, so whoever builds it must pass views taken from one inflated layout. The
 * four GameRowHolder fields are tab bindings of their own, each with its own label and counter.
 */
package app.viewbinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Binding of fragment_notifications_new, the notification list dialog (bound by NotificationsDialogFragment). */
class FragmentNotificationsNewBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val buttonBonus: GameRowHolder,
    @JvmField val buttonInfo: GameRowHolder,
    @JvmField val buttonMission: GameRowHolder,
    @JvmField val buttonRead: GameRowHolder,
    @JvmField val groupNoNotifications: Group,
    @JvmField val imageViewClose: ImageView,
    @JvmField val overlay: View,
    @JvmField val recyclerViewNotification: RecyclerView,
    @JvmField val textViewHeaderName: TextView,
    @JvmField val textViewMarkAsRead: TextView,
    @JvmField val textViewNoNotifications: TextView,
    @JvmField val viewSeparator: View,
) : ViewBinding {
    /**
     * Returns the ConstraintLayout passed as rootView, the view to attach or show for the whole
     * dialog.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
