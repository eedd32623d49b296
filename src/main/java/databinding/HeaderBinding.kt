/*
 * Looks up the title text and close view under a dialog header and wraps them, with the header
 * itself as root. Both lookups run before the single check, and the exception names whichever view
 * is missing.
 */
package databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.com.cy.R

/** A dialog's header (its title and its close button, [container]) as the exclusion limits dialog binds it. */
class HeaderBinding(val rootView: View, val titleText: TextView, val container: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): HeaderBinding {
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title)
            val close = ViewBindings.findChildViewById<View>(view, R.id.image_view_close)
            if (title == null || close == null) {
                // When both views are missing, the title's id is the one reported.
                val id = if (title == null) R.id.text_view_title else R.id.image_view_close
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            return HeaderBinding(view, title, close)
        }
    }
}
