package be.evvaria.meridianbet.common.util

import android.app.Application
import android.content.Context
import android.content.res.Configuration

/**
 * Theme helper (built by Hilt with the application, ThemeUtil_Factory). isNM tells whether the
 * device shows the night (dark) theme.
 */
class ThemeUtil(private val application: Application) {

    companion object {
        @JvmStatic
        fun isNM(context: Context): Boolean =
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
