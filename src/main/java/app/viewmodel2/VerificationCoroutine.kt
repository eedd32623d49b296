package app.viewmodel2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The code widget's resend (rk.VerificationClickListener), launched on the view model's scope: kind 0 sends the activation
 * code to [phone] again.
 */
class VerificationCoroutine(
    private val viewModel: UserViewModel,
    private val phone: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            when (kind) {
                0 -> viewModel.resendSmsCode(phone)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
