package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

/** PaymentLiveDataMapper 0/1: the stored payment method of the asked id, as the stored methods change (PaymentMethodsByKeyFetcher [kind]). */
class PaymentQuerySource(private val owner: DepositWithdrawViewModel, private val id: String, unused: Any?, private val kind: Int) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emitSource(owner.storedMethod(id, kind).asLiveData())
    }
}

/** PaymentLiveDataMapper 2/3: on each trigger, the stored methods of [kind] (1 deposit, 0 withdrawal). */
class PaymentTriggerSource(private val owner: DepositWithdrawViewModel, trigger: Unit, unused: Any?, private val kind: Int) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) = scope.emit(owner.storedMethods(kind))
}

/** PaymentLiveDataMapper 4/5: the server's methods stored again, then the stored methods of [kind] (0 withdrawal, 1 deposit). */
class PaymentLoadSource(private val owner: DepositWithdrawViewModel, unused: Any?, private val kind: Int) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        owner.refreshMethods()
        scope.emit(owner.storedMethods(kind))
    }
}
