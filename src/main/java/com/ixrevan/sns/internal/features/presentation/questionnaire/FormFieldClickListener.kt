package com.ixrevan.sns.internal.features.presentation.questionnaire

import android.view.View
import app.jalvedor.ticket.FocusEvent
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentFieldWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketStakeWidget
import fenretia.CountryFormField

/**
 * R8's merged click listener, one [kind] per owner. Kind 16: a tap on the Fenretia country row opens or closes its list.
 * Kinds 12 and 15: a tap on the slip's payment or stake field reports it focused again (the stake field as one of its two
 * types), so the slip's own keys write into it.
 */
class FormFieldClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            12 -> (target as TicketPaymentFieldWidget).listener?.invoke(FocusEvent(v, "PAYMENT_FILED"))
            15 -> (target as TicketStakeWidget).let {
                it.listener?.invoke(FocusEvent(v, if (it.type == "STAKE_FILED") "STAKE_FILED" else "STAKE_BY_COMB_FILED"))
            }
            16 -> (target as CountryFormField).toggleDropDown()
        }
    }
}
