package validation

/** A form value's error as the transaction limit rows' widget names it. */
typealias ValidationError = validation.errors.ValidationError
