package app.missions.shop

import android.view.View
import be.evvaria.meridianbet.common.R
import com.google.android.material.snackbar.Snackbar
import sport.ResourceNames
import validation.errors.RequestError

/** Shows a request's error on [view] with a retry action that runs [retry]. */
object ErrorUtil {
    fun showError(view: View, error: Any?, retry: () -> Unit) {
        val message = (error as? RequestError)?.errorMessage ?: error?.toString().orEmpty()
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .setAction(ResourceNames.resolveResourceName(R.string.error_retry, view.context)) { retry() }
            .show()
    }
}
