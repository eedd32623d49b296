/*
 * Shows a fixed bonus-conditions notice that lists no values, only a header, a description and a
 * close button. onFinishInflate inflates the layout as this view's single child, checks the
 * required child ids and stores the views in binding. populate only writes translated texts and
 * the close listener, so it must run after inflation or the lateinit binding throws.
 */
package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.viewbinding.WidgetNotificationNoInfoBinding
import listeners.ButtonClickListener
import notifications.NotificationActionCallback
import sport.ResourceNames

class WidgetNotificationNoInfoDialog(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: WidgetNotificationNoInfoBinding
    val translator: (Int) -> String = ResourceNames.translator(context)


    /**
     * Sets all three texts through translator and routes the close button's click to callback via
     * ButtonClickListener; a repeat call replaces the previous listener.
     */
    fun populate(callback: NotificationActionCallback) {
        binding.buttonCloseNoInfoDialog.text = translator.invoke(R.string.label_close)
        binding.textViewNoInfoDialogHeader.text = translator.invoke(R.string.bonus_conditions)
        binding.textViewNoInfoDescription.text = translator.invoke(R.string.no_info_required_description)

        binding.buttonCloseNoInfoDialog.setOnClickListener(ButtonClickListener(callback, 12))
    }

    /**
     * Each id is looked up inside the inflated view in turn, and the first missing one throws a
     * NullPointerException with that id's resource name, so binding is assigned only when all four
     * views exist.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val rootView = LayoutInflater
            .from(context)
            .inflate(
                co.codemind.meridianbet.com.cy.R.layout.widget_notification_no_info_dialog,
                this,
                false
            )
        addView(rootView)
        val view = rootView
        val i = co.codemind.meridianbet.com.cy.R.id.button_close_no_info_dialog
        val viewById = ViewBindings.findChildViewById<Button>(view, i)
        if (viewById == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.getResources().getResourceName(i))
            )
        } else {
            val i2 = co.codemind.meridianbet.com.cy.R.id.image_view_no_info
            val viewById2 = ViewBindings.findChildViewById<ImageView>(view, i2)
            if (viewById2 == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.getResources().getResourceName(i2))
                )
            } else {
                // The layout root must be a ConstraintLayout, otherwise this cast throws a
                // ClassCastException.
                val rootView = view as ConstraintLayout
                val i3 = co.codemind.meridianbet.com.cy.R.id.text_view_no_info_description
                val viewById3 = ViewBindings.findChildViewById<TextView>(view, i3)
                if (viewById3 == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(view.getResources().getResourceName(i3))
                    )
                } else {
                    val i4 = co.codemind.meridianbet.com.cy.R.id.text_view_no_info_dialog_header
                    val viewById4 = ViewBindings.findChildViewById<TextView>(view, i4)
                    if (viewById4 == null) {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(view.getResources().getResourceName(i4))
                        )
                    } else {
                        // Constructor arguments are positional, so this order decides which
                        // binding field populate reads for the button, the description and the
                        // header.
                        this.binding = WidgetNotificationNoInfoBinding(
                            rootView,
                            viewById,
                            viewById3,
                            viewById4
                        )
                    }
                }
            }
        }
    }

}
