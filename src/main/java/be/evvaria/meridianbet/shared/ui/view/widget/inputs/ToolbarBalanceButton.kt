/*
 * Shows either a deposit label or a balance in a toolbar button, plus green and red dots for
 * payment outcomes. onFinishInflate inflates and binds the layout and routes button clicks to
 * onClickListener. setDepositLabel, setBalance and setNotificationCount all write to that binding,
 * so they need inflation done first. shownBalance remembers which label mode is on, so refresh can
 * redo the texts through the translator without changing mode.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentCountUI
import bindings.WidgetBalanceButtonBinding
import app.ui2.ViewUtils
import sport.ResourceNames

class ToolbarBalanceButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    val translator: (Int) -> String = ResourceNames.translator(this.context)

    private lateinit var binding: WidgetBalanceButtonBinding

    var onClickListener: ((Any?) -> Unit)? = null

    fun setDepositLabel() {
        // Clearing shownBalance makes a later refresh return to this label instead of a balance.
        shownBalance = null
        binding.textView1.text = translator(R.string.label_toolbar_deposit)
        binding.textView2.text = ""
    }

    /** The balance last shown; null while the button shows the deposit label. */
    private var shownBalance: String? = null

    /** Sets the labels again (after the translations loaded), keeping what the button shows. */
    fun refresh() {
        // Example: after setBalance("12.50"), refresh calls setBalance("12.50") again; after
        // setDepositLabel, or before either has run, it calls setDepositLabel.
        shownBalance?.let { setBalance(it) } ?: setDepositLabel()
    }

    fun setBalance(balance: String) {
        shownBalance = balance
        binding.textView1.text = translator(R.string.label_deposit)
        // The second line is the translated account label, a colon and the balance string exactly
        // as given; no number formatting is applied.
        binding.textView2.text = "${translator(R.string.label_toolbar_account)}: $balance"
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.com.cy.R.layout.widget_balance_button, this, false)
        addView(view)
        // missingId is moved forward just before each lookup, so a failed lookup falls through
        // with the id of the first missing view. For example, if the button and text_view_1 exist
        // but text_view_2 does not, the exception names text_view_2.
        var missingId = co.codemind.meridianbet.com.cy.R.id.clickable_button
        val button = ViewBindings.findChildViewById<Button>(
            view,
            co.codemind.meridianbet.com.cy.R.id.clickable_button
        )
        if (button != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_1
            val textView1 = ViewBindings.findChildViewById<TextView>(
                view,
                co.codemind.meridianbet.com.cy.R.id.text_view_1
            )
            if (textView1 != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.text_view_2
                val textView2 = ViewBindings.findChildViewById<TextView>(
                    view,
                    co.codemind.meridianbet.com.cy.R.id.text_view_2
                )
                if (textView2 != null) {
                    missingId = co.codemind.meridianbet.com.cy.R.id.view_green_circle
                    val greenCircle = ViewBindings.findChildViewById<View>(
                        view,
                        co.codemind.meridianbet.com.cy.R.id.view_green_circle
                    )
                    if (greenCircle != null) {
                        missingId = co.codemind.meridianbet.com.cy.R.id.view_red_circle
                        val redCircle = ViewBindings.findChildViewById<View>(
                            view,
                            co.codemind.meridianbet.com.cy.R.id.view_red_circle
                        )
                        if (redCircle != null) {
                            binding = WidgetBalanceButtonBinding(
                                view as ConstraintLayout,
                                button,
                                textView1,
                                textView2,
                                greenCircle,
                                redCircle
                            )

                            binding.clickableButton.setOnClickListener {
                                // Read at click time, so setClickListener can run after inflation;
                                // null is always passed.
                                onClickListener?.invoke(null)
                            }
                            // Returning here is the only way out of this method that avoids the
                            // exception below.
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun setClickListener(event: ((Any?) -> Unit)?) {
        onClickListener = event
    }

    fun setNotificationCount(counts: List<PaymentCountUI>) {
        // Green shows if any entry succeeded and red shows if any did not, so both can show at
        // once. An empty list hides both.
        ViewUtils.setVisible(binding.viewGreenCircle, counts.any { it.isSuccess })
        ViewUtils.setVisible(binding.viewRedCircle, counts.any { !it.isSuccess })
    }

}
