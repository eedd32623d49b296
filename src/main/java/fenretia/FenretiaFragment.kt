/*
 * Runs a Fenretia card payment in a dialog. In onViewCreated, the payment id, amount, company name
 * and currency come from the arguments, and the form gets its pay listener and eight field rows.
 * The view model then loads the countries. The fragment watches two results: the country list
 * fills the widget, and the payment result either dismisses the dialog or sends its errors back to
 * the form or to the error display.
 */
package fenretia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.dialogs.DialogActionFragment
import app.lifecycle.observeResult
import app.viewmodel2.DepositWithdrawViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI
import be.evvaria.meridianbet.shared.ui.view.widget.fenretia.FenretiaWidget
import co.codemind.meridianbet.com.cy.R as AppR
import validation.ValidationErrorList
import validation.errors.RequestError
import validation.errors.PaysafeFieldError

/**
 * The Fenretia order screen (NavigationController.showFenretia, for a payment.Fenretia step of a deposit): the order of
 * payment paymentId to companyName over amount in currency, as the arguments give them, and its card form (FenretiaWidget);
 * pay sends the form's values, and a paid order closes the screen.
 */
class FenretiaFragment : DialogActionFragment() {
    val viewModel: DepositWithdrawViewModel by viewModels<DepositWithdrawViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(AppR.layout.fragment_fenretia, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the empty Bundle makes every getInt 0 and every string empty through
        // orEmpty.
        val args = arguments ?: Bundle()
        // The same id goes to the country load, the form binding and every pay call.
        val paymentId = args.getInt("paymentId")
        view.requireViewById<TextView>(AppR.id.text_view_title).text = getLocalizedString(R.string.label_fenretia)
        view.requireViewById<View>(AppR.id.image_view_close).setOnClickListener { dismiss() }
        val widget = view.requireViewById<FenretiaWidget>(AppR.id.fenretia_widget)
        // The listener goes first: bindOrderDetails copies it into each row.
        widget.setListener { payload ->
            viewModel.payFenretia(paymentId, payload.values.mapValues { it.value?.toString().orEmpty() })
        }
        widget.bindOrderDetails(
            paymentId, args.getInt("amount"), args.getString("companyName").orEmpty(), args.getString("currency").orEmpty(),
            listOf(
                FenretiaRowUI("holder", R.string.all_s_card_holder), FenretiaRowUI("cardNumber", R.string.all_s_card_number),
                FenretiaRowUI("month", R.string.month), FenretiaRowUI("year", R.string.year), FenretiaRowUI("cvv", R.string.all_s_card_cvv),
                FenretiaRowUI("zip", R.string.postal_code), FenretiaRowUI("city", R.string.city), FenretiaRowUI("country", R.string.country),
            )
        )
        // The widget's country choices come only from this result.
        observeResult(viewModel.fenretiaCountries, { widget.setCountries(it) })
        observeResult(viewModel.fenretiaPayment, { dismiss() }, { error ->
            val errors = (error as? ValidationErrorList)?.errors?.filterIsInstance<PaysafeFieldError>()
            // A ValidationErrorList with no PaysafeFieldError still yields an empty list, so
            // markErrors gets nothing to mark and no error is shown. An error that is neither kind
            // is not shown.
            if (errors != null) widget.markErrors(errors) else (error as? RequestError)?.let { showError(it) }
        })
        viewModel.loadFenretia(paymentId)
    }
}
