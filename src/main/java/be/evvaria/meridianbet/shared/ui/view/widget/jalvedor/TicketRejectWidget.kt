/*
 * Shows a warning panel with an OK button for the standard ticket: showMessage reveals it with the
 * warning icon and the message, and OK hides it and then passes the clicked view to listener.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import kotlin.jvm.functions.Function0
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import sport.ResourceNames
import app.viewbinding.TicketRejectBinding
import app.ui2.ViewUtils

/**
 * Same panel as the stream variant but without the overlay control; the OK text is fixed at
 * inflation from the translator.
 */
class TicketRejectWidget(
    context: Context,
    attrs: AttributeSet
): ConstraintLayout(context, attrs) {

    private lateinit var binding: TicketRejectBinding
    var listener: Function1<Any, Unit>? = null
    var unusedAction: Function0<Unit>? = null
    val translator: Function1<Int, String> = ResourceNames.translator(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(co.codemind.meridianbet.com.cy.R.layout.widget_ticket_reject, this, false)
        addView(root)

        binding = TicketRejectBinding.bind(root)
        // OK closes the panel and tells the listener, which gets the clicked button.
        binding.buttonOk.setOnClickListener {
            ViewUtils.setVisible(this, false)
            listener?.invoke(it)
        }
        binding.buttonOk.text = translator(R.string.button_ok)
    }
    /**
     * Each call overwrites the previous message and makes the panel and button visible again;
     * nothing is queued, so only the latest message shows.
     */
    fun showMessage(message: String) {

        ViewUtils.setVisible(this, true)
        ViewUtils.setVisible(binding.buttonOk, true)
        binding.imageWarning.setImageResource(R.drawable.ic_warning)
        binding.textViewMessage.text = message
    }

    companion object {
        const val DEFAULT_ID: Int = 0
    }
}
