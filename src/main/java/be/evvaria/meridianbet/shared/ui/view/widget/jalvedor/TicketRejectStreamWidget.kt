/*
 * Shows a warning message with an OK button over the streamed ticket and hides itself when OK is
 * pressed. showMessage makes the panel and the button visible and sets the icon and the text. The
 * click handler hides the panel before the listener runs. setVisibleOverlay changes only the
 * overlay's background, between a rounded dark drawable and transparent, so the overlay view stays
 * in place either way.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import kotlin.jvm.functions.Function0
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import sport.ResourceNames
import app.viewbinding.TicketRejectStreamBinding
import app.ui2.ViewUtils

/**
 * Warning panel with an OK button for the streamed jalvedor. It also has an optional background
 * overlay.
 */
class TicketRejectStreamWidget(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private lateinit var binding: TicketRejectStreamBinding
    var listener: Function1<Any, Unit>? = null
    var unusedAction: Function0<Unit>? = null
    val translator: Function1<Int, String> = ResourceNames.translator(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(co.codemind.meridianbet.com.cy.R.layout.widget_ticket_reject_stream, this, false)
        addView(root)

        binding = TicketRejectStreamBinding.bind(root)
        // OK closes the panel and tells the listener, which gets the clicked button.
        binding.buttonOk.setOnClickListener {
            ViewUtils.setVisible(this, false)
            listener?.invoke(it)
        }
        // The OK label is set once, from the translator bound to the construction context;
        // showMessage leaves it unchanged.
        binding.buttonOk.text = translator(R.string.button_ok)
    }

    /**
     * Each call replaces the previous icon and text; nothing is queued, so only the latest message
     * shows.
     */
    fun showMessage(message: String) {

        ViewUtils.setVisible(this, true)
        ViewUtils.setVisible(binding.buttonOk, true)
        binding.imageWarning.setImageResource(R.drawable.ic_warning)
        binding.textViewMessage.text = message
    }

    fun setVisibleOverlay(visible: Boolean) {
        if (visible)
        binding.overlay.setBackgroundResource(R.drawable.bg_black_overlay_rounded)
        else
        binding.overlay.setBackgroundColor(context.getColor(R.color.transparent))
    }

    companion object {
        const val DEFAULT_ID: Int = 0
    }
}
