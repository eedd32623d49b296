/*
 * Wraps the withdraw details screen and is built through bind, which finds each view with
 * findViewById. bind packs the provider row and amount row views into ProviderRow and AmountRow.
 * Any missing id fails on its !! with a NullPointerException that does not name the id. Beyond the
 * constructor's views, the class exposes alias getters for the payment-method part. While the
 * object is being built, it also looks up the name, account id, instruction web view and amount
 * limit texts from the same root.
 */
package databinding

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.TouchableConstraintLayout
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WithdrawAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PaySpotWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.vivanative.VivaNativeWidget
import co.codemind.meridianbet.com.cy.R

/** View binding of res/layout/fragment_withdraw_details.xml (WithdrawDetailsFragment), with its provider row and amount row. */
class FragmentWithdrawDetailsBinding(
    private val rootView: View,
    val contraintLayout: TouchableConstraintLayout,
    val paymentProviderRow: ProviderRow,
    val textViewName: TextView,
    val textViewAccountId: TextView,
    val textViewAmountTitle: TextView,
    val withdrawAmountRow: AmountRow,
    val btnFirstAmount: Button,
    val btnSecondAmount: Button,
    val btnThirdAmount: Button,
    val btnFourthAmount: Button,
    val linearLayoutInputParams: LinearLayout,
    val widgetBetshopDropDown: WithdrawAutocompleteTextViewWidget,
    val widgetMainBankTransfer: MainBankTransferWidget,
    val widgetPhoneNumbers: PhoneNumbersWidget,
    val widgetVivaNative: VivaNativeWidget,
    val widgetPayspot: PaySpotWidget,
    val progress: ProgressBar,
    val buttonCancel: Button,
    val buttonWithdraw: Button,
) : ViewBinding {
    /**
     * rootView is the view given to bind and need not be contraintLayout, which is found from it.
     */
    override fun getRoot(): View = rootView

    // The payment method's part of the form, under the names WithdrawEventHandler binds it by (same views as above where both name one).
    val fieldsContainer get() = linearLayoutInputParams
    val bankTransferWidget get() = widgetMainBankTransfer
    val betShopWidget get() = widgetBetshopDropDown
    val phoneNumbersWidget get() = widgetPhoneNumbers
    val vivaNativeWidget get() = widgetVivaNative
    val paySpotWidget get() = widgetPayspot
    val firstStepButton get() = btnFirstAmount
    val secondStepButton get() = btnSecondAmount
    val thirdStepButton get() = btnThirdAmount
    val fourthStepButton get() = btnFourthAmount
    /**
     * These are looked up once while the object is built, after the constructor parameters are
     * stored, so a missing id makes construction itself throw. nameText uses name_text, a
     * different id from the text_view_name behind textViewName.
     */
    val nameText: TextView = rootView.findViewById(R.id.name_text)!!
    val accountIdText: TextView = rootView.findViewById(R.id.account_id_text)!!
    /**
     * Found once from rootView like the two texts above, so it stays the same view for the
     * binding's life.
     */
    val instructionWebView: WebView = rootView.findViewById(R.id.instruction_web_view)!!
    /**
     * Pairs the amount row's input, already set by the constructor, with the minimum, maximum and
     * balance texts found from the root.
     */
    val amountPlaceholder = AmountPlaceholder(withdrawAmountRow.editText, rootView.findViewById(R.id.min_amount_text)!!,
        rootView.findViewById(R.id.max_amount_text)!!, rootView.findViewById(R.id.balance_text)!!)

    /** The amount input with the method's limits and the player's balance. */
    class AmountPlaceholder(val amountRow: PaymentAmountRowWidget, val minAmountText: TextView, val maxAmountText: TextView, val balanceText: TextView)

    /** The chosen provider: logo, name and the back button. */
    class ProviderRow(val buttonBack: ImageView, val imageViewProvider: ImageView, val textViewProviderName: TextView)

    /** The amount row: its title, the amount input, the available amount and "withdraw all". */
    class AmountRow(val textviewTitle: TextView, val editText: PaymentAmountRowWidget, val textviewAmountValue: TextView, val btnWithdrawAll: Button)

    companion object {
        // @JvmStatic lets Java call this as FragmentWithdrawDetailsBinding.bind(view). Arguments
        // are evaluated left to right, so the first missing id in this list is the one that
        // throws. Each result takes its type from the parameter it fills, so a view of another
        // class throws ClassCastException.
        @JvmStatic
        fun bind(view: View) = FragmentWithdrawDetailsBinding(
            view,
            view.findViewById(R.id.contraint_layout)!!,
            ProviderRow(view.findViewById(R.id.button_back)!!, view.findViewById(R.id.image_view_provider)!!,
                view.findViewById(R.id.text_view_provider_name)!!),
            view.findViewById(R.id.text_view_name)!!,
            view.findViewById(R.id.text_view_account_id)!!,
            view.findViewById(R.id.text_view_amount_title)!!,
            AmountRow(view.findViewById(R.id.textview_title)!!, view.findViewById(R.id.edit_text)!!,
                view.findViewById(R.id.textview_amount_value)!!, view.findViewById(R.id.btn_withdraw_all)!!),
            view.findViewById(R.id.btn_first_amount)!!,
            view.findViewById(R.id.btn_second_amount)!!,
            view.findViewById(R.id.btn_third_amount)!!,
            view.findViewById(R.id.btn_fourth_amount)!!,
            view.findViewById(R.id.linear_layout_input_params)!!,
            view.findViewById(R.id.widget_betshop_drop_down)!!,
            view.findViewById(R.id.widget_main_bank_transfer)!!,
            view.findViewById(R.id.widget_phone_numbers)!!,
            view.findViewById(R.id.widget_viva_native)!!,
            view.findViewById(R.id.widget_payspot)!!,
            view.findViewById(R.id.progress)!!,
            view.findViewById(R.id.button_cancel)!!,
            view.findViewById(R.id.button_withdraw)!!,
        )
    }
}
