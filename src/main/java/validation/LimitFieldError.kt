package validation

import validation.errors.ValidationMessageError

/** A limit row (by its key: the limit type or the row's unique key) whose value breaks a rule, with the message. */
class LimitFieldError(val key: String, message: String) : ValidationMessageError(message) {
    override fun key(): String = key
}
