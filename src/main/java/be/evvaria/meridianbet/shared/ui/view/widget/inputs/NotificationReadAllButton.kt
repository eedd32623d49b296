/*
 * Inflates a layout holding a mark-all-as-read button into this container when inflation finishes.
 * Each click on that button is passed to the callback set through setListener, always with null as
 * the argument.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings.WidgetReadAllNotificationsButtonBinding
import co.codemind.meridianbet.com.cy.R
import sport.ResourceNames

class NotificationReadAllButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    val translator: (Int) -> String = ResourceNames.translator(this.context)

    private lateinit var binding: WidgetReadAllNotificationsButtonBinding

    private var listener: ((Any?) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_read_all_notifications_button, this, false)
        addView(view)
        // Only the button is looked up; a layout without it fails here with an exception naming
        // the id.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.button_mark_all_as_read)
        if (button == null) {
            val resourceName = view.resources.getResourceName(R.id.button_mark_all_as_read)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = WidgetReadAllNotificationsButtonBinding(view as ConstraintLayout)
        // The listener is read at click time, so setListener may be called before or after
        // inflation. While it is null, a click does nothing.
        button.setOnClickListener { listener?.invoke(null) }
    }

    /**
     * Stores the callback invoked when the read-all button is clicked.
     */
    fun setListener(event: ((Any?) -> Unit)?) {
        listener = event
    }
}
