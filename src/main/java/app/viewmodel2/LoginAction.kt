package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import resource.Resource
import result.Failure
import result.Success
import validation.errors.CipherFailure

/** BiometricLoginViewModel's jobs; kind 0 (start): the log-in prompt starts with the stored password's cipher, or fails when the key is gone. */
class LoginAction(private val kind: Int, private val viewModel: BiometricLoginViewModel) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            viewModel.loginState.postValue(Resource(try { Success(viewModel.getCipher) } catch (e: Exception) { Failure(CipherFailure) }))
        }
    }
}
