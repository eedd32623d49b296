/*
 * Shows the terms acceptance dialog. Its texts come from getLocalizedString and the link's target
 * from the initial configuration's termsURL. Each tap is reported as a TermsAndConditionsEvent
 * through onEvent. When onEvent is null, taps report nothing, but accept and decline still dismiss
 * the dialog.
 */
package terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.dialogs.DialogActionFragment
import app.ui2.ViewUtils
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.com.cy.R as AppR
import config.ConfigStore

/**
 * Asks a signed-in user whose account has not accepted the current terms and conditions to accept
 * them (the log-in answered TermsRequiredError): the terms link, accept and decline. The dialog
 * cannot be cancelled; each choice goes to [onEvent] and closes it.
 */
class TermsAndConditionsDialog : DialogActionFragment() {
    /**
     * Set by the host and read only when a tap happens, so it can be assigned after the view is
     * built.
     */
    var onEvent: ((TermsAndConditionsEvent) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
        // Back presses and outside taps cannot close the dialog, so only accept or decline dismiss
        // it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(AppR.layout.dialog_terms_and_conditions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing configuration or URL gives an empty string, which turns the link tap into a
        // no-op.
        val url = ConfigStore.initialConfiguration?.termsURL.orEmpty()
        view.findViewById<TextView>(AppR.id.text_view_message)?.text = getLocalizedString(R.string.all_s_i_accept)
        view.findViewById<TextView>(AppR.id.text_view_link)?.apply {
            text = getLocalizedString(R.string.all_s_terms_and_con)
            ViewUtils.underline(this)
            // OpenLink does not call dismiss, so the dialog stays open behind the page.
            setOnClickListener { if (url.isNotEmpty()) onEvent?.invoke(TermsAndConditionsEvent.OpenLink(url)) }
        }
        view.findViewById<Button>(AppR.id.button_accept)?.apply {
            text = getLocalizedString(R.string.button_accept)
            // The event is sent before dismiss, so the handler runs while the dialog is still
            // showing.
            setOnClickListener { onEvent?.invoke(TermsAndConditionsEvent.Accept); dismiss() }
        }
        view.findViewById<Button>(AppR.id.button_decline)?.apply {
            text = getLocalizedString(R.string.button_decline)
            setOnClickListener { onEvent?.invoke(TermsAndConditionsEvent.Decline); dismiss() }
        }
    }
}
