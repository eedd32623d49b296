package util

import result.Failure
import result.Success
import validation.errors.ErrorCodes

/** The states the stored navigation and ticket reads emit (app.repository.NavigationSync, TicketSync): the loader first, a query's failure. */
object Resources {
    /** The loader: a Success that keeps the screen's loader on (showLoader), as states.StateFactory makes it. */
    @Suppress("UNCHECKED_CAST")
    fun loading(kind: Int, data: Any?, error: Any?): Success<Nothing> = Success<Any?>(null, showLoader = true) as Success<Nothing>

    fun error(cause: Throwable): Any = Failure(ErrorCodes.GENERIC)
}
