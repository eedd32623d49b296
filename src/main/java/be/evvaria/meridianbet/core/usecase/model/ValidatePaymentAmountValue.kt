package be.evvaria.meridianbet.core.usecase.model

/**
 * An amount entered for a payment method, checked against the method's deposit or withdrawal
 * amount range (DepositWithdrawViewModel.setAmount(paymentMethodId, amount, isDeposit)).
 */
data class ValidatePaymentAmountValue(
    val paymentMethodId: String?,
    val amount: Double,
    val isDeposit: Boolean,
)
