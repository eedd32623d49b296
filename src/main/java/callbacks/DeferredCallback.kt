package callbacks

import kotlinx.coroutines.CompletableDeferred
import network2.IpificationState
import result.Failure
import result.Result2
import result.Success
import validation.errors.MessageError

/**
 * Completes the waiting identity check (ValidationHandler.startAuthRequest) with the IPification answer: the
 * authorization code, or the error. R8 merged it with other callbacks ([kind] 15 in that call); the request is
 * no longer running once it has an answer.
 */
class DeferredCallback(val deferred: CompletableDeferred<Result2<Any?>>, val kind: Int) {

    fun onSuccess(code: String?) {
        IpificationState.isRequesting = false
        deferred.complete(Success(code))
    }

    fun onError(error: Throwable, errorCode: Int) {
        IpificationState.isRequesting = false
        deferred.complete(Failure(MessageError("${error.message ?: error} ($errorCode)")))
    }
}
