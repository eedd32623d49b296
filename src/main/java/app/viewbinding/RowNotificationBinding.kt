/*
 * Wraps one inflated notification row so callers reach its card root and twelve child views
 * through typed fields instead of repeated lookups. inflate builds the view tree and passes it to
 * bind. bind resolves every child id under the root and throws as soon as one is absent, so a
 * constructed binding never holds a missing view. The root must itself be a MaterialCardView,
 * because bind casts it before any child is looked up.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.com.cy.R
import com.google.android.material.card.MaterialCardView

/** Binding of row_notification, one row of the notification list; the root is the row's card. */
class RowNotificationBinding(
    @JvmField val card: MaterialCardView,
    @JvmField val accentBar: View,
    @JvmField val icon: ImageView,
    @JvmField val typeText: TextView,
    @JvmField val readIcon: ImageView,
    @JvmField val statusText: TextView,
    @JvmField val headline: TextView,
    @JvmField val body: TextView,
    @JvmField val missionGroup: Group,
    @JvmField val missionLabel: TextView,
    @JvmField val missionValue: TextView,
    @JvmField val expiredDate: TextView,
    @JvmField val expireDate: TextView,
) : ViewBinding {

    override fun getRoot(): MaterialCardView = card

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowNotificationBinding {
            // Inflating with attach false makes inflate return the row itself rather than parent,
            // while parent still supplies layout params. When attachToParent is true the row is
            // added by hand, and a null parent then skips the add.
            val view = inflater.inflate(R.layout.row_notification, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(rootView: View): RowNotificationBinding {
            // T is taken from the matching constructor parameter. A view of another class under
            // that id fails with ClassCastException where the argument is passed, and an absent id
            // throws NullPointerException naming the resource.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return RowNotificationBinding(
                rootView as MaterialCardView,
                find(R.id.view_accent_bar),
                find(R.id.image_view_icon),
                find(R.id.text_view_type),
                find(R.id.image_view_status_icon),
                find(R.id.text_view_status),
                find(R.id.text_view_headline),
                find(R.id.text_view_body),
                find(R.id.group_mission),
                find(R.id.text_view_mission_label),
                find(R.id.text_view_mission_value),
                find(R.id.text_view_expired_date_label),
                find(R.id.text_view_expire_date),
            )
        }
    }
}
