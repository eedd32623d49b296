package app.util

import o6.ArgChecker
import o6.LogSink
import y.AppState

/**
 * The members of the R8 outline holder StringHelpers that call library internals under shrunk names that no file holds:
 * ExoPlayer's util (`o6.ArgChecker.checkValue`, `o6.LogSink.log`) and the Responsys SDK's logger (`y.AppState.check`, the
 * "PIO..." lines); the app's members are in StringHelpers.kt. Left out of the build (the libraries run their own).
 */
object StringHelpersInternals {
    @JvmStatic
    fun formatBuilder(arg1: Int, text: String, arg2: Array<Any?>): StringBuilder {
        AppState.check(arg1, arg2)
        return StringBuilder(text)
    }

    @JvmStatic
    fun checkValues(value1: Int, value2: Int, value3: Int, value4: Int, value5: Int) {
        ArgChecker.checkValue(value1)
        ArgChecker.checkValue(value2)
        ArgChecker.checkValue(value3)
        ArgChecker.checkValue(value4)
        ArgChecker.checkValue(value5)
    }

    @JvmStatic
    fun emitLog(value: Int, prefix: String, tag: String) {
        val builder = StringBuilder(prefix)
        builder.append(value)
        LogSink.log(tag, builder.toString())
    }

    @JvmStatic
    fun emitConcat(a: String, b: String, tag: String) {
        val builder = StringBuilder(a)
        builder.append(b)
        LogSink.log(tag, builder.toString())
    }
}
