/*
 * Exposes the period filter labels and the time/league toggle views of the sport time filter
 * layout. bind finds each child by id through a local helper and passes them to the constructor in
 * declaration order. getRoot returns the ConstraintLayout root.
 */
package app.viewbinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.com.cy.R

/** The binding of layout_sport_time_filter (SportTimeFilter): five period labels and the time/league toggle. */
class LayoutSportTimeFilterBinding(
    val rootView: ConstraintLayout,
    val imageViewFilterLeague: ImageView,
    val imageViewFilterTime: ImageView,
    val textView1Hour: TextView,
    val textView24Hours: TextView,
    val textView3Hours: TextView,
    val textView72Hours: TextView,
    val textViewAll: TextView,
    val viewLeague: View,
    val viewTime: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): LayoutSportTimeFilterBinding {
            // T is inferred from the constructor parameter at each call, so a view of the wrong
            // type fails there with ClassCastException. A missing id throws NullPointerException
            // naming the resource, and the lookups stop at the first failure.
            fun <T : View> child(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return LayoutSportTimeFilterBinding(
                view as ConstraintLayout,
                child(R.id.image_view_filter_league),
                child(R.id.image_view_filter_time),
                child(R.id.text_view_1_hour),
                child(R.id.text_view_24_hours),
                child(R.id.text_view_3_hours),
                child(R.id.text_view_72_hours),
                child(R.id.text_view_all),
                child(R.id.view_league),
                child(R.id.view_time),
            )
        }
    }
}
