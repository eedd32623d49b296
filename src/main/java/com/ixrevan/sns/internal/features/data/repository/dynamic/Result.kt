package com.ixrevan.sns.internal.features.data.repository.dynamic

/**
 * State of a value the dynamic repository keeps: loading, loaded, or failed (keeping the last
 * value it had, if any).
 */
internal sealed class Result<T> {
    class Loading<T> : Result<T>()
    class Success<T>(val value: T) : Result<T>()
    class Failure<T>(val value: T?, val error: Throwable) : Result<T>()

    val hasValue: Boolean get() = getOrNull() != null

    fun getOrNull(): T? = when (this) {
        is Success -> value
        is Failure -> value
        is Loading -> null
    }

    fun getOrThrow(): T = when (this) {
        is Success -> value
        is Failure -> throw error
        is Loading -> throw IllegalStateException("Value is still loading")
    }

    companion object {
        fun <T> success(value: T): Result<T> = Success(value)
        fun <T> failure(value: T?, error: Throwable): Result<T> = Failure(value, error)
    }
}
