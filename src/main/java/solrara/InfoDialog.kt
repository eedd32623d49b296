/*
 * Shows a dialog with an icon and one caller-supplied message. onCreateView inflates the info
 * layout, confirms that every required child view exists and wraps the icon and message views in a
 * binding. onViewCreated makes the window background transparent, makes the icon visible and
 * writes message into the text view. No click handler is set in this class, and message must be
 * assigned before the view is created.
 */
package solrara

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.ui2.ViewUtils
import app.viewbinding.BottomBarItemBinding

import be.evvaria.meridianbet.common.R

class InfoDialog : BaseHiltFragmentB() {

    /**
     * Holds only the root, icon and message views; button_ok, image_warning and info_dialog are
     * checked for presence but not kept.
     */
    lateinit var binding: BottomBarItemBinding
    var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the framework attaches the returned view itself.
        val view = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.custom_info_dialog, container, false)
        // Tracks the view looked up last, so a missing one can be reported by name
        var missingId = co.codemind.meridianbet.com.cy.R.id.button_ok
        // The first null lookup in this nested chain skips to the throw below, with missingId
        // naming the view that was not found.
        if (ViewBindings.findChildViewById<Button>(view, co.codemind.meridianbet.com.cy.R.id.button_ok) != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.image_ok
            val imageOk = ViewBindings.findChildViewById<ImageView>(view, co.codemind.meridianbet.com.cy.R.id.image_ok)
            if (imageOk != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.image_warning
                if (ViewBindings.findChildViewById<ImageView>(view, co.codemind.meridianbet.com.cy.R.id.image_warning) != null) {
                    missingId = co.codemind.meridianbet.com.cy.R.id.info_dialog
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, co.codemind.meridianbet.com.cy.R.id.info_dialog) != null) {
                        missingId = co.codemind.meridianbet.com.cy.R.id.text_view_message
                        val messageView = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.com.cy.R.id.text_view_message)
                        if (messageView != null) {
                            // Assumes the layout's root is a ConstraintLayout; any other root type
                            // throws ClassCastException.
                            val layout = view as ConstraintLayout
                            binding = BottomBarItemBinding(layout, imageOk, messageView, 0)
                            return layout
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of missingId identifies which view
        // is absent from the layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setListeners()
    }

    /**
     * Reads message once; assigning it after this point does not update the shown text.
     */
    private fun setListeners() = with(binding) {
        ViewUtils.setVisible(iconView, true)
        nameView.text = message
    }
}
