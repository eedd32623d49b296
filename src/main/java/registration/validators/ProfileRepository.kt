package registration.validators

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import validation.errors.PasswordErrors

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given.
 * The no-argument one is also the password reset's validator (ServiceFactory 523, AppRepository kind 2): [validate]. Built in ViewModelComponentImpl.createFeatureFlags, ViewModelComponentImpl.createProfileRepository, ViewModelComponentImpl.createProfileRepository2, ServiceFactory case 40.
 */
class ProfileRepository(@JvmField val part1: Any?) {
    constructor() : this(null)

    /** The new password's check: shorter than 6 characters is INVALID_PASSWORD (the rule UserViewModel's reset form uses), else null. */
    fun validate(row: RegistrationFilledRow): Any? =
        if (row.value?.toString().orEmpty().length < 6) PasswordErrors.INVALID_PASSWORD else null
}
