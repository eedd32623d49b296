package keno.ui

import app.keno.CashOutDialog

/** Receives the keno board's events (a ball picked, the submit button's state, idle). */
fun interface KenoBallSelectionListener {
    fun invoke(event: CashOutDialog)
}
