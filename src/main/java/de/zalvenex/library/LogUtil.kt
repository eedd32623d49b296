package de.zalvenex.library

import android.util.Log

/**
 * Loggers of the eID library, tagged with the simple name of the class that logs.
 */
object LogUtil {
    class Logger(private val tag: String) {
        fun info(message: String) { Log.i(tag, message) }
        fun warn(message: String) { Log.w(tag, message) }
        fun error(message: String) { Log.e(tag, message) }
    }

    @JvmStatic
    fun getLogger(cls: Class<*>): Logger = Logger(cls.simpleName)
}
