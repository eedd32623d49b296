package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel
import be.evvaria.meridianbet.core.room.model.InstructionsModel
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel

/**
 * A deposit or withdraw method as the payment screens show it: one row of payment_methods
 * (app/dao/PaymentMethodQuery*.java build it column by column, in this order).
 */
data class PaymentMethodUI(
    val id: String,
    val accountId: String,
    val paymentProviderId: String,
    val displayName: String,
    val image: String,
    val currency: CurrencyModel,
    val deposit: Boolean,
    val withdrawal: Boolean,
    val paymentInputDepositParams: List<PaymentInputParameters>,
    val paymentInputWithdrawParams: List<PaymentInputParameters>,
    val paymentAccountType: String,
    val visible: Boolean,
    val instructions: List<InstructionsModel>,
    val retailBetshopPaymentInfos: List<RetailBetshopPaymentInfoModel>,
    val depositAmountRange: DepositAmountRangeModel?,
    val withdrawalAmountRange: DepositAmountRangeModel?,
    val allowDecimalsForDeposit: Boolean,
    val allowDecimalsForWithdraw: Boolean,
    val positionIndex: Int,
    val styleCSS: String,
    val isFake: Boolean,
    val bankTransferType: String?,
    val allowAmountlessPayments: Boolean?,
    val paymentBehaviourType: String,
    val paymentClientParameters: Map<String, Any?>?,
) {

    /** The provider's client options (saved cards, terms link), read from paymentClientParameters. */
    val paymentClientParam: PaymentClientParam?
        get() = paymentClientParameters?.let { PaymentClientParam(it) }

    val isCoinspaid: Boolean
        get() = paymentProviderId.equals(PROVIDER_COINSPAID, ignoreCase = true)

    fun isAllSecure(): Boolean = paymentProviderId.equals(PROVIDER_ALL_SECURE, ignoreCase = true)

    fun isMonri(): Boolean = paymentProviderId.equals(PROVIDER_MONRI, ignoreCase = true)

    fun isVivaNative(): Boolean = paymentProviderId.equals(PROVIDER_VIVA_NATIVE, ignoreCase = true)

    fun isPaysportProxy(): Boolean = paymentProviderId.equals(PROVIDER_PAYSPOT_PROXY, ignoreCase = true)

    /** Mobile-money methods: the account is a phone number (the SOURCE_OF_FUNDS input). */
    fun isPhoneNumberPayment(): Boolean = paymentAccountType.equals(ACCOUNT_PHONE_NUMBER, ignoreCase = true)

    /** Retail methods list the betshops where the payment is made. */
    fun showRetail(): Boolean = retailBetshopPaymentInfos.isNotEmpty()

    /** Bank transfers name their type; only they show the bank account widget. */
    fun visibleBankTransferWidget(): Boolean = !bankTransferType.isNullOrEmpty()

    /** Amountless methods go straight to the provider: no amount step and no amount field. */
    fun shouldSkipFirstStep(): Boolean = allowAmountlessPayments == true

    fun shouldHideAmountField(): Boolean = allowAmountlessPayments == true

    /** Only the provider row and the instructions are shown. */
    fun hideAll(): Boolean = paymentBehaviourType.equals(BEHAVIOUR_HIDE_ALL, ignoreCase = true)

    /** The payment page opens in the browser instead of the in-app web view. */
    fun openLinkExternally(): Boolean = paymentBehaviourType.equals(BEHAVIOUR_EXTERNAL_LINK, ignoreCase = true)

    /** The instruction text for DEPOSIT or WITHDRAW; "" when the method has none. */
    fun getInstruction(type: String): String =
        instructions.firstOrNull { it.type.equals(type, ignoreCase = true) }?.instruction.orEmpty()

    class PaymentClientParam(private val values: Map<String, Any?>) {
        val saveCardOption: Boolean get() = values["saveCardOption"].toString().toBoolean()
        val termsAndConditionsButton: Boolean get() = values["termsAndConditionsButton"].toString().toBoolean()
        val termsAndConditionsUrl: String? get() = values["termsAndConditionsUrl"]?.toString()
        val maxNumberOfSavedCards: Int? get() = values["maxNumberOfSavedCards"]?.toString()?.toDoubleOrNull()?.toInt()
    }

    companion object {
        const val PROVIDER_ALL_SECURE = "ALL_SECURE"
        const val PROVIDER_MONRI = "MONRI"
        const val PROVIDER_VIVA_NATIVE = "VIVA_NATIVE"
        const val PROVIDER_COINSPAID = "COINSPAID"
        const val PROVIDER_PAYSPOT_PROXY = "PAYSPOT_PROXY"
        const val ACCOUNT_PHONE_NUMBER = "PHONE_NUMBER"
        const val BEHAVIOUR_HIDE_ALL = "HIDE_ALL"
        const val BEHAVIOUR_EXTERNAL_LINK = "EXTERNAL_LINK"
    }
}
