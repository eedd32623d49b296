package app.result

/** A call that succeeded, under the name that the first commit's casino blocks (app.casino.ui.PaymentHostFragment) read. */
typealias SuccessResult<T> = result.Success<T>
