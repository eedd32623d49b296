package be.evvaria.meridianbet.shared.ui.view.widget.payments

/**
 * What the payment widgets report to their listeners: the picked item itself (a bank account, a
 * betshop) or an event object (AddNewBankAccountClick, BankAccountValidEvent, BetShopSelectedEvent).
 */
typealias Event = Any

/** The "add new bank account" text or icon was clicked. */
object AddNewBankAccountClick
