package app.viewmodel2

import result.Failure
import result.Success

// A result's value as the first commit's action bodies (JalveDorAction) read it.
val <T> Success<T>.value: T get() = data
val Failure.value: Any? get() = error
