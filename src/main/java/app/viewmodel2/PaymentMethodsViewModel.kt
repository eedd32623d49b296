package app.viewmodel2

import androidx.lifecycle.ViewModel
import app.repository.EventWriter
import app.repository.PaymentMethodsFetcher
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import result.Result2
import result.Success

/** A use case's answer as PaymentMethodsLiveData names it. */
typealias BaseUseCaseResult<T> = Result2<T>

/** The cashier link: the first of the asked deposit methods that opens as an external link (none: null). */
data class PaymentCashierLinkModel(val method: PaymentMethodUI?)

/**
 * The payment methods' state that PaymentMethodsLiveData reads: [regionId] the ids of the methods to show (null: all), the
 * stored deposit methods of those ids as they change (PaymentMethodsFetcher 0 over the payment_methods table), and the cashier
 * link among them.
 */
class PaymentMethodsViewModel(val eventWriter: EventWriter) : ViewModel() {
    var regionId: List<String>? = null

    @Suppress("UNCHECKED_CAST")
    fun getPaymentMethodsUseCase(value: GetPaymentsMethodValue): Flow<BaseUseCaseResult<List<PaymentMethodUI>>> =
        flow<Any?> { PaymentMethodsFetcher(eventWriter, value, 0)(this) } as Flow<BaseUseCaseResult<List<PaymentMethodUI>>>

    fun getPaymentLinkMethodUseCase(value: GetPaymentsMethodValue): Flow<BaseUseCaseResult<PaymentCashierLinkModel>> =
        getPaymentMethodsUseCase(value).map { result ->
            if (result is Success) Success(PaymentCashierLinkModel(result.data?.firstOrNull { it.openLinkExternally() })) else result as Result2<Nothing>
        }
}
