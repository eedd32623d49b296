package result

/** The data of a [Success] under the name the account remote source reads it by (`value` = [Success.data]). */
val <T> Success<T>.value: T get() = data
