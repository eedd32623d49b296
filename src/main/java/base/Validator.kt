package base

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow

/** A check of one filled registration row: the error (a FieldType) or null when the row passes. */
abstract class Validator {
    abstract fun validateRow(row: RegistrationFilledRow): Any?
}
