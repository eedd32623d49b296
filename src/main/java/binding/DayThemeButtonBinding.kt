package binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/**
 * View binding of item_day_theme_button, an icon and a label (leftmenu.LeftMenuSettingsDialogFragment): each theme
 * option of the settings dialog (bind) and its header, whose icon closes the dialog (bindHeader).
 */
class DayThemeButtonBinding(
    val container: View,
    val icon: ImageView,
    val label: TextView,
) : ViewBinding {
    override fun getRoot(): View = container

    companion object {
        @JvmStatic
        fun bind(view: View) = DayThemeButtonBinding(
            view, view.findViewById<ImageView>(R.id.image_view_theme)!!, view.findViewById<TextView>(R.id.text_view_theme)!!,
        )

        @JvmStatic
        fun bindHeader(view: View) = bind(view)
    }
}
