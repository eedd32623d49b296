package requests

import app.viewmodel2.AccountDeactivationViewModel
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The self-exclusion questionnaire's request (SelfExclusionActionCallback kind 0): the answers sent to the back office,
 * which deactivates the account (AccountDeactivationViewModel.deactivate); the dialog's message, title and subtitle come with it.
 */
class DeactivationRequestBlock(
    private val viewModel: AccountDeactivationViewModel,
    private val values: List<QuestionnaireValue>,
    val message: String,
    val title: String?,
    val subtitle: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deactivate(values)
}
