package app.di

import android.content.Context
import android.util.Log

/**
 * The app's uncaught-exception handler: it logs the crash and then hands it on to the handler that
 * was installed before it ([previous]), so the platform's own handling still runs.
 */
class FrameTick(
    @JvmField val context: Context,
    @JvmField val previous: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("MeridianApp", "Uncaught exception in " + thread.name, throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
