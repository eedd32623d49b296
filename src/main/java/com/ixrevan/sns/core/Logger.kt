package com.ixrevan.sns.core

import android.util.Log

/**
 * Log of the identity-verification SDK; the tag names the source that logs.
 */
object Logger {
    fun debug(tag: String, message: String) { Log.d(tag, message) }
    fun error(tag: String, message: String) { Log.e(tag, message) }
}
