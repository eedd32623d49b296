package states

import result.Success

/**
 * The state a stored read's flow emits before its first rows (GamesByEventFlow): the loader, a [Success] that keeps the
 * screen's loader on (showLoader), as the screens read it.
 */
object StateFactory {
    fun create(kind: Int, data: Any?, error: Any?): Any = Success(data, showLoader = true)
}
