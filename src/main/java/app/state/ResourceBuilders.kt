package app.state

import result.Failure
import result.Success
import states.StateFactory
import validation.errors.ErrorCodes

/** The states a stored read's flow emits (SportsQueryCollector, LiveEventsCollector): the loader first, each read's rows, a query's failure. */
object ResourceBuilders {
    fun create(kind: Int, data: Any?, error: Any?): Any = StateFactory.create(kind, data, error)
    fun success(data: Any?): Any = Success(data)
    fun failure(cause: Throwable): Any = Failure(ErrorCodes.GENERIC)
}
