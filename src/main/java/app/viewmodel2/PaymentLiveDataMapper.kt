/*
 * Acts as the function given to switchMap on DepositWithdrawViewModel: for each trigger value,
 * caseIndex picks which payment block a new liveData runs.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class PaymentLiveDataMapper(private val owner: DepositWithdrawViewModel, private val caseIndex: Int) : (Any?) -> LiveData<out Any?> {

    override fun invoke(p1: Any?): LiveData<out Any?> {
        return when (caseIndex) {
            // Cases 0 and 1 cast the value to String and cases 2 and 3 cast it to Unit, so a value
            // of another type throws ClassCastException.
            0 -> liveData(block = PaymentQuerySource(owner, p1 as String, null, 0))
            1 -> liveData(block = PaymentQuerySource(owner, p1 as String, null, 1))
            2 -> liveData(block = PaymentTriggerSource(owner, p1 as Unit, null, 1))
            3 -> liveData(block = PaymentTriggerSource(owner, p1 as Unit, null, 0))
            4 -> liveData(block = PaymentLoadSource(owner, null, 0))
            else -> liveData(block = PaymentLoadSource(owner, null, 1))
        }

    }
}
