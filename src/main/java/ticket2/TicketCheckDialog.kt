package ticket2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.dialogs.DialogActionFragment
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.com.cy.R as AppR
import config.ConfigStore

/**
 * The ticket check (menu 42, NavigationController.openTicketCheck): a ticket's code, typed or scanned, opens that
 * ticket's details. A typed code must match the initial configuration's ticketCheckFieldRegex; the scanner's
 * result opens the details itself (BaseActivity.initLauncher).
 */
class TicketCheckDialog : DialogActionFragment() {
    private lateinit var codeInput: EditText
    private lateinit var errorView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(AppR.layout.dialog_ticket_check, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        codeInput = view.requireViewById(AppR.id.edit_text_ticket_code)
        errorView = view.requireViewById(AppR.id.text_view_error)
        view.requireViewById<TextView>(AppR.id.text_view_title).text = getLocalizedString(R.string.ticket_check)
        codeInput.hint = getLocalizedString(R.string.ticket_number)
        view.requireViewById<Button>(AppR.id.button_check).apply {
            text = getLocalizedString(R.string.ticket_check)
            setOnClickListener { checkTicket() }
        }
        view.requireViewById<Button>(AppR.id.button_scan).apply {
            text = getLocalizedString(R.string.scan_ticket)
            setOnClickListener {
                dismiss()
                navigationController.scanBarcode()
            }
        }
    }

    /** Opens the typed ticket when its code has the configured form; else says the code is not valid. */
    fun checkTicket() {
        val code = codeInput.text.toString().trim()
        val pattern = ConfigStore.initialConfiguration?.getTicketCheckFieldRegex()
        if (code.isEmpty() || (!pattern.isNullOrEmpty() && !Regex(pattern).containsMatchIn(code))) {
            errorView.text = getLocalizedString(R.string.ticket_check_invalid_code)
            errorView.visibility = View.VISIBLE
            return
        }
        hideKeyboard(codeInput)
        dismiss()
        navigationController.showTicketDetails(code, false)
    }
}
