package app.jalvedor.ticket

import android.view.View

/**
 * A ticket input got focus: [focused] is the field, [target] its field type ("STAKE_FILED",
 * "STAKE_BY_COMB_FILED", "PAYMENT_FILED", "FAST_CODE_WIDGET"), which picks the input connection
 * that the ticket's numeric keyboard writes into.
 */
data class FocusEvent(val focused: View, val target: String) : StakeAction()
