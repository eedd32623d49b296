package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutines that the screens' listeners launch on a view model's scope, one [kind] each. Kind 12 (SubmitClickListener): the
 * answered account deactivation questionnaire is sent ([arg] its answers, [text] the deactivation message on screen).
 */
class SuspendLiveDataBlock(
    private val target: Any?,
    private val arg: Any?,
    private val text: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            when (kind) {
                12 -> {
                    @Suppress("UNCHECKED_CAST")
                    (target as BettingViewModel2).deactivate(arg as List<QuestionnaireValue>)
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
