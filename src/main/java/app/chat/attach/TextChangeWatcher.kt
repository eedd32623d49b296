package app.chat.attach

import android.text.Editable
import android.text.TextWatcher
import app.jalvedor.ticket.StakeChange
import app.jalvedor.ticket.StakeSystemByCombChange
import app.jalvedor.ticket.StakeSystemChange
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentFieldWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketStakeWidget
import fenretia.CountryFormField

/**
 * R8's merged text watcher of several input rows, one [kind] each. Kind 3 (the Fenretia form's country row): a change of the
 * shown country clears the row's error mark. Kinds 1 and 2 (the slip's payment and stake fields): each edit reports the
 * text as typed, as the new stake (the stake field's as a system stake for its STAKE_FILED type, by combination otherwise).
 */
class TextChangeWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            1 -> (target as TicketPaymentFieldWidget).listener?.invoke(StakeChange(s.toString()))
            2 -> (target as TicketStakeWidget).let {
                it.listener?.invoke(if (it.type == "STAKE_FILED") StakeSystemChange(s.toString()) else StakeSystemByCombChange(s.toString()))
            }
            3 -> (target as CountryFormField).error = false
        }
    }
}
