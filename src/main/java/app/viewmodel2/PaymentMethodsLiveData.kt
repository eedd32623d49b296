/*
 * Feeds the payment methods view model's live data builders: each extension, run inside a liveData
 * block, passes the model's regionId, read at call time, to a use case.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

internal class PaymentMethodsLiveData(
    private val viewModel: PaymentMethodsViewModel,
) {
    suspend fun LiveDataScope<BaseUseCaseResult<List<PaymentMethodUI>>>.emitFirst() {
        val result = viewModel.getPaymentMethodsUseCase(
            GetPaymentsMethodValue(viewModel.regionId)
        )
        // Each call to emitSource replaces the scope's previous source with the live data made
        // from this flow.
        emitSource(result.asLiveData())
    }

    suspend fun LiveDataScope<BaseUseCaseResult<PaymentCashierLinkModel>>.emitSecond() {
        val result = viewModel.getPaymentLinkMethodUseCase(
            GetPaymentsMethodValue(viewModel.regionId)
        )
        emitSource(result.asLiveData())
    }

}
