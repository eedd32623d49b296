package tasks

import android.app.Activity
import authrequest.AuthRequestParams
import callbacks.DeferredCallback
import network2.IpificationConfig

/**
 * The pending task of one IPification request (ValidationHandler.startAuthRequest): hands the request's outcome to
 * its callback. R8 merged it with other tasks ([kind] 7 in that call).
 */
class AuthLaunchTask(val callback: DeferredCallback, val activity: Activity, val params: AuthRequestParams, val kind: Int) :
    IpificationConfig.Task {

    override fun onResult(code: String?, error: Throwable?, errorCode: Int) {
        if (error == null) callback.onSuccess(code) else callback.onError(error, errorCode)
    }
}
