/*
 * Once inflation finishes, inflates the multibet content layout, adds it as a child and binds it,
 * then lays the children out vertically with zero padding.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.viewbinding.TicketMultibetBinding
import co.codemind.meridianbet.com.cy.R

class TicketMultibetWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
): LinearLayout(context, attrs, 0) {

    private lateinit var binding: TicketMultibetBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the returned view is the content root itself, which is then
        // added and bound.
        val view = inflater.inflate(R.layout.widget_multibet_content, this, false)
        addView(view)
        binding = TicketMultibetBinding.bind(view)

        orientation = VERTICAL
        setPadding(0, 0, 0, 0)
    }
}
