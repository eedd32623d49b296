package viewmodel

import app.viewmodel2.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine UnicoClickHandler launches on the Unico view model's scope once the camera and media permissions are granted
 * ([kind] 0, the only kind): it starts the Unico check (MainViewModel.startVerification).
 */
class UnicoViewModelJob(private val viewModel: MainViewModel, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewModel.startVerification() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
