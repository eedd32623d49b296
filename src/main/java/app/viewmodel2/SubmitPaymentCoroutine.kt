/*
 * Builds a payment request from its constructor values, sends it through the owner's account
 * repository and hands the result to postWrapped with the owner's submitLive. It is a suspend
 * lambda for launching in a coroutine scope, and the scope argument goes unused.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.usecase.model.PaySpotProxyValue
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue
import be.evvaria.meridianbet.core.usecase.model.VivaNativeValue
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

// Posts the payment and passes the result on to the owner's live data
class SubmitPaymentCoroutine(
    private val owner: PaymentSubmitHandler,
    private val text: String,
    private val amount: Double,
    private val selections: List<InputParameters>,
    private val betShop: BetShopUI?,
    private val reference: String?,
    private val code: String?,
    private val vivaValue: VivaNativeValue?,
    private val paySpotValue: PaySpotProxyValue?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The constructor values fill PostPaymentValue in order; code, vivaValue and paySpotValue
        // become methodParam, detailsParam and productType.
        val result = owner.accountRepository.postPayment(
            PostPaymentValue(
                first = text,
                second = amount,
                third = selections,
                fourth = betShop,
                fifth = reference,
                methodParam = code,
                detailsParam = vivaValue,
                productType = paySpotValue
            )
        )
        // This runs only after postPayment returns, so if that call throws, nothing is posted.
        postWrapped(result, owner.submitLive)
    }
}
