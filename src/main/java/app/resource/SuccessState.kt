package app.resource

/** A request's success (result.Success) under the name the casino footer reads. */
typealias SuccessState<T> = result.Success<T>
