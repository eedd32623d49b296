package resource

import result.Result2

/**
 * What a screen observes for one request: the request's result.
 */
data class Resource<out T>(val result: Result2<T>) {
    /** The same result under the name the activities read (event.resource). */
    val resource: Result2<T> get() = result

    /** The same result under the name the casino bars read (resourceState.value?.content). */
    val content: Result2<T> get() = result
}

/** The same wrapper under the name some screens give it. */
typealias ResourceEvent<T> = Resource<T>
