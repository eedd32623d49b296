/*
 * A donate button that inflates and binds its own layout in onFinishInflate. After that, taps on a
 * clickable overlay call event only while active is true. updateBackground sets active and the
 * background drawable together, so the look and the click gate stay in step. Because binding is
 * lateinit, calling updateBackground before onFinishInflate throws
 * UninitializedPropertyAccessException.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.donate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import databinding.DonateButtonBinding
import sport.ResourceNames

class DonateButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var binding: DonateButtonBinding

    @JvmField
    var event: ((Unit) -> Unit)? = null

    /**
     * Read on each tap. Setting it directly leaves the background unchanged, unlike
     * updateBackground.
     */
    public var active: Boolean = true

    val translator: (Int) -> String = { ResourceNames.resolveResourceName(it, context) }

    fun updateBackground(value: Boolean) {
        active = value
        binding.background.setBackgroundResource(
            if (value) R.drawable.bg_donate_button else R.drawable.bg_button_donate_disabled
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // attachToRoot is false and addView follows, so the inflated root becomes one child of
        // this view.
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.com.cy.R.layout.widget_donate_button, this, false)
        addView(view)
        val layout = view as ConstraintLayout
        // missingId moves to the next id before each lookup, so the exception names the first
        // missing view. The image view is only checked for presence, not kept.
        var missingId = co.codemind.meridianbet.com.cy.R.id.image_view_donate
        if (ViewBindings.findChildViewById<ImageView>(view, co.codemind.meridianbet.com.cy.R.id.image_view_donate)
            != null
        ) {
            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_text
            val textView = ViewBindings.findChildViewById<TextView>(
                view,
                co.codemind.meridianbet.com.cy.R.id.text_view_text
            )
            if (textView != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.view_clickable
                val clickable = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.com.cy.R.id.view_clickable)
                if (clickable != null) {
                    this.binding = DonateButtonBinding(layout, layout, textView, clickable)

                    // The label is set once here, so a change of language after inflation does not
                    // update it.
                    this.binding.textView.setText(translator(R.string.label_donate))

                    this.binding.clickable.setOnClickListener {
                        if (active) {
                            // ----------------- | If false we block the click | -------------------
                            event?.invoke(Unit)
                        }
                    }
                    // Returning skips the throw below, which runs only when one of the lookups
                    // failed.
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
