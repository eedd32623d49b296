/*
 * Shows a cookie-consent panel. The constructor inflates its layout and checks four views.
 * bindContent then fills the texts and wires the confirm button, and a tap on that button calls
 * event. bindContent must run before taps can reach event; until then the texts stay as the layout
 * set them.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.cookie

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import co.codemind.meridianbet.com.cy.R
import databinding.AcceptCookieBinding
import sport.ResourceNames

class AcceptCookieWidget(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {


    private lateinit var binding: AcceptCookieBinding

    /**
     * Called with Unit on each confirm tap, and null means taps do nothing. The click handler
     * reads it on every tap, so it can be set or replaced at any time.
     */
    var event: ((Unit) -> Unit)? = null

    val translator: (Int) -> String = { ResourceNames.resolveResourceName(it, context) }


    init {
        // Inflated with attachToRoot false and then added by hand, so the layout's root becomes a
        // single child of this widget.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_accept_cookie, this, false)
        addView(view)
        binding = run {
            // missingId always holds the id about to be checked, so the exception below names the
            // first view not found. The content and bell views are only checked for presence and
            // are not kept in the binding.
            var missingId = R.id.button_confirm
            val button = ViewBindings.findChildViewById<Button>(view, R.id.button_confirm)
            if (button != null) {
                missingId = R.id.constraint_content
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraint_content) != null) {
                    missingId = R.id.image_view_bell
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_bell) != null) {
                        missingId = R.id.text_view_description
                        val description = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_description)
                        if (description != null) {
                            return@run AcceptCookieBinding(view as ConstraintLayout, button, description)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }



    fun bindContent(){
        // The key is built from the build flavor; for example, a flavor named abc gives
        // cookie_consent_abc.
        val descrip = "cookie_consent_${BuildConfigUtil.FLAVOR}"
        binding.description.text = ResourceNames.applyOverride(descrip)
        binding.confirmButton.text = translator(be.evvaria.meridianbet.common.R.string.label_confirm_and_close)
        // Because the listener is set here, calling bindContent again replaces the earlier
        // listener rather than adding a second one.
        binding.confirmButton.setOnClickListener { event?.invoke(Unit) }
    }


}
