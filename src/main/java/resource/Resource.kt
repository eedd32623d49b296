package resource

import result.Result2

/**
 * What a screen observes for one request: the request's result.
 */
data class Resource<out T>(val result: Result2<T>)
