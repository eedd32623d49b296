/*
 * Holds a carousel's views: a RecyclerView, left and right arrow images and two gradient views
 * under a ConstraintLayout root. bind looks up each child by id and passes them to the constructor
 * by position, so the find calls must follow the parameter order.
 */
package viewbinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.com.cy.R

/** Binding of widget_free_spin_games_notification: a notification's mini games carousel (WidgetNotificationGarreLinGames). */
class FreeSpinGamesNotificationBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val imageViewArrowLeft: ImageView,
    @JvmField val imageViewArrowRight: ImageView,
    @JvmField val viewGarreLinLeftGradient: View,
    @JvmField val viewGarreLinRightGradient: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): FreeSpinGamesNotificationBinding {
            // Throws NullPointerException naming the resource when an id is missing; T is inferred
            // from the matching constructor parameter, so a view of another type under that id
            // fails with ClassCastException at that argument.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return FreeSpinGamesNotificationBinding(
                rootView as ConstraintLayout,
                find(R.id.recycler_view),
                find(R.id.image_view_arrow_left),
                find(R.id.image_view_arrow_right),
                find(R.id.view_garre_lin_left_gradient),
                find(R.id.view_garre_lin_right_gradient),
            )
        }
    }
}
