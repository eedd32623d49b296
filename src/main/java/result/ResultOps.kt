package result

/** A success's data mapped; a failure is handed on as it is. */
inline fun <T, R> Result2<T>.map(transform: (T) -> R): Result2<R> = when (this) {
    is Success -> Success(transform(data), showLoader)
    is Failure -> this
}

/** Runs [action] on a success's data; the result itself is handed on unchanged. */
inline fun <T> Result2<T>.onSuccess(action: (T) -> Unit): Result2<T> {
    if (this is Success) action(data)
    return this
}
