/*
 * Wraps an inflated header view for typed access: bind finds the title and icon children by id
 * under the passed view and keeps that view itself as the root.
 */
package app.search.viewbinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.com.cy.R

/**
 * The binding of the search screen's featured-matches header (layout featured_matches_header,
 * included as featured_matched_header): its root, title and icon.
 */
class FeaturedMatchesHeaderBinding(val container: View, val title: TextView, val icon: ImageView) : ViewBinding {
    override fun getRoot(): View = container

    companion object {
        @JvmStatic
        fun bind(view: View): FeaturedMatchesHeaderBinding {
            // A missing child throws NullPointerException naming the absent id's resource name, so
            // a binding is never built with a null field.
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
            return FeaturedMatchesHeaderBinding(view, title, icon)
        }
    }
}
