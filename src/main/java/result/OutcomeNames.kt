package result

/** Success and Failure under the names ViewModelActionCoroutine's payment kinds give them. */
typealias OutcomeSuccess<T> = Success<T>
typealias OutcomeError = Failure
