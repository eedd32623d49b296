package fenretia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialogs.DialogActionFragment
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.com.cy.R as AppR
import sport.AmountFormatter

/**
 * The Fenretia order screen (NavigationController.showFenretia, for a payment.Fenretia step of a deposit): the order
 * of payment paymentId to companyName over amount in currency, as the arguments give them; the close button ends it.
 */
class FenretiaFragment : DialogActionFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(AppR.layout.fragment_fenretia, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        view.requireViewById<TextView>(AppR.id.text_view_title).text = getLocalizedString(R.string.label_fenretia)
        view.requireViewById<TextView>(AppR.id.text_view_company_name).text = args.getString("companyName").orEmpty()
        view.requireViewById<TextView>(AppR.id.text_view_amount).text =
            AmountFormatter.format(args.getInt("amount").toDouble()) + " " + args.getString("currency").orEmpty()
        view.requireViewById<TextView>(AppR.id.text_view_payment_id).text = args.getInt("paymentId").toString()
        view.requireViewById<View>(AppR.id.image_view_close).setOnClickListener { dismiss() }
    }
}
