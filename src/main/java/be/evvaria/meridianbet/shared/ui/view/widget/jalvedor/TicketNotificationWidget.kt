/*
 * Shows a bonus hint for a ticket as one styled text: how many more events, at what minimum odds,
 * earn the next bonus percentage. When a bonus is active, it also shows that bonus out of the
 * maximum. onFinishInflate inflates the layout and builds the binding by hand, finding the text
 * view by id. bindTicket then rebuilds the whole text from the ticket's bonus definitions on each
 * call.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import sport.ResourceNames
import app.viewbinding.TicketNotificationBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import sport.AmountFormatter as AmountFormatter2

class TicketNotificationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
): ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: TicketNotificationBinding

    val translator: (Int) -> String = ResourceNames.translator(context)

    fun bindTicket(ticketUI: TicketUI?) {

        // False when the ticket or its bonus definitions are null.
        val hasBonus = ticketUI?.bonusDefinitionsUI?.run {
            hasBonus
        }?:kotlin.run {
            false
        }

        // With no bonus definitions, the text view keeps whatever text it had before.
        ticketUI?.bonusDefinitionsUI?.apply {
            val builder = SpannableStringBuilder()

            // append returns the builder itself, so length here is the builder's length. boldStart
            // marks where the value begins, and both spans cover the value plus its trailing
            // space. Example: if the label and its space take 4 characters and addMoreItems is 3,
            // the spans cover indices 4 to 6, that is "3 ".
            builder.append("${translator.invoke(R.string.label_add)} ").apply {
                val boldStart = length
                append("$addMoreItems ")
                setSpan(RelativeSizeSpan(1.1f), boldStart, length,  Spannable.SPAN_INCLUSIVE_EXCLUSIVE  )
                setSpan(StyleSpan(Typeface.BOLD), boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            builder.append("${translator.invoke(R.string.more_event_with_odds_of)} ").apply {
                val boldStart = length
                append("${AmountFormatter2.format(minPrice, false)} ")
                setSpan(RelativeSizeSpan(1.1f), boldStart, length,  Spannable.SPAN_INCLUSIVE_EXCLUSIVE  )
                setSpan(StyleSpan(Typeface.BOLD), boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            builder.append("${translator.invoke(R.string.or_more_to_get)} ").apply {
                val boldStart = length
                append("$nextBonusValue% ")
                setSpan(RelativeSizeSpan(1.1f), boldStart, length,  Spannable.SPAN_INCLUSIVE_EXCLUSIVE  )
                setSpan(StyleSpan(Typeface.BOLD), boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            builder.append("${translator.invoke(R.string.bonus_label).lowercase()} ")

            // A second line follows only with an active bonus, showing activeBonusValue% out of
            // maxBonusValue%, styled the same way.
            if (hasBonus) {
                builder.append("\n").append("${translator.invoke(R.string.active_bonus)} ").apply {
                    val boldStart = length
                    append("$activeBonusValue% ")
                    setSpan(RelativeSizeSpan(1.1f), boldStart, length,  Spannable.SPAN_INCLUSIVE_EXCLUSIVE  )
                    setSpan(StyleSpan(Typeface.BOLD), boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                builder.append("${translator.invoke(R.string.out_of)} ").apply {
                    val boldStart = length
                    append("$maxBonusValue% ")
                    setSpan(RelativeSizeSpan(1.1f), boldStart, length,  Spannable.SPAN_INCLUSIVE_EXCLUSIVE  )
                    setSpan(StyleSpan(Typeface.BOLD), boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

            }

            binding.textViewText.text = builder
        }

    }

    override fun onFinishInflate() {

        super.onFinishInflate()

        val inflater = LayoutInflater.from(context)

        val root = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.widget_ticket_notification, this, false)

        addView(root)

        val textView21 = ViewBindings.findChildViewById<TextView>(
            root, co.codemind.meridianbet.com.cy.R.id.text_view_text
        )

        // Fails at once with the resource name of the missing id instead of building a binding
        // with a null view.
        if (textView21 == null) {
            val missingId =
                root.resources.getResourceName(co.codemind.meridianbet.com.cy.R.id.text_view_text)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = TicketNotificationBinding(
            root as ConstraintLayout,
            textView21,
        )

    }
}
