package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.payment.PaymentProxyRepository
import be.evvaria.meridianbet.core.modelui.PaymentCountUI
import kotlinx.coroutines.Dispatchers
import resource.Resource

/**
 * The payment results the user has not seen yet (stored by the payment notifications); the toolbar's
 * balance button marks them. Reloaded on each [pendingPaymentsTrigger].
 */
class PaymentMethodViewModel(private val paymentRepository: PaymentProxyRepository) : ViewModel() {
    val pendingPaymentsTrigger = MutableLiveData<Unit>()

    val pendingPayments = pendingPaymentsTrigger.switchMap {
        liveData(Dispatchers.IO) { emit(Resource<List<PaymentCountUI>>(paymentRepository.getPaymentCounts())) }
    }
}
