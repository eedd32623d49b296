package app.ui

import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import be.evvaria.meridianbet.shared.ui.view.widget.payments.Event

/** The add-bank-account forms (Balkan account parts, EU IBAN) as AddBankAccountDialog drives them. */
interface BankAccountWidgetContract {
    /** Told whether the form can be saved, after every edit. */
    fun setValidityListener(function: (Boolean) -> Unit)

    /** The form's own events (the bank chooser request, the account added). */
    fun setListeners(event: Function1<Event, Unit>)

    fun getRequest(): CreateBankAccountValue

    fun setBank(bank: BankConfigItemUI)
}
