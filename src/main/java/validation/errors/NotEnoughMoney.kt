package validation.errors

/** A bet whose stake is over the balance of the chosen account. */
object NotEnoughMoney : RequestError()
