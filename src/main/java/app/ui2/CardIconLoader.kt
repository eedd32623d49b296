package app.ui2

import android.view.View
import android.widget.ImageView

/** Shows the brand icon of a saved card (drawable "ic_<type>", e.g. ic_visa); hides the view when there is none. */
object CardIconLoader {
    @JvmStatic
    fun load(cardType: String?, imageView: ImageView) {
        val context = imageView.context
        val id = if (cardType.isNullOrEmpty()) 0 else
            context.resources.getIdentifier("ic_" + cardType.lowercase(), "drawable", context.packageName)
        if (id != 0) {
            imageView.setImageResource(id)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    }
}
