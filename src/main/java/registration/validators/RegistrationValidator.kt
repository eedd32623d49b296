/*
 * Checks registration form fields and sign-in input against rules read from ConfigStore on each
 * call, so a configuration change applies without building a new validator. An instance's type
 * picks one branch of validateRow, which returns an error object such as RequiredFieldError, or
 * null when the row passes. The companion functions check the personal id and the phone number.
 * The personal id algorithm is picked by the configured rule name. The phone check also reads the
 * RegistrationState flags to decide whether verification is still owed. The sign-in functions
 * collect field errors into a list and wrap them as Success or Failure.
 */
package registration.validators

import app.cache.RegistrationState
import base.Validator
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.ValidJmbgValue
import be.evvaria.meridianbet.core.usecase.model.ValidatePhoneNumberValue
import validation.errors.FieldErrorDetail
import config.ConfigStore
import validation.errors.PersonalIdFormatError
import validation.errors.UsernameTooShortError
import validation.errors.AlienCardError
import validation.errors.StreetFormatError
import validation.errors.UnderageError
import validation.errors.InvalidJmbgError
import validation.errors.InvalidBelgianIdError
import validation.errors.EmailNotAllowed
import validation.errors.UsernameSpaceError
import validation.errors.InvalidEmailError
import validation.errors.FieldError
import validation.errors.FieldType
import validation.errors.InvalidCpfError
import validation.errors.PhoneVerificationRequired
import validation.errors.PersonalInfoInvalid
import validation.errors.PhoneFormatError
import validation.errors.RequiredFieldError
import validation.errors.PassportFormatError
import validation.errors.FieldErrors
import android.util.Patterns
import result.Failure
import result.Success
import utils.checkRegex
import utils.dayOf
import utils.monthOf
import utils.yearOf
import java.math.BigInteger
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * The type fixed at construction selects which branch of validateRow applies to every row passed
 * to this instance; values with no branch of their own fall through to the boolean check.
 */
class RegistrationValidator(val type: Int) : Validator() {

    /**
     * The sign-in checker the DI builds from three validators (21, 19, 18: SignInInteractor's preSignInChecker): its callers only
     * run validateSignIn, which does not depend on a type, so it takes the first one's.
     */
    constructor(first: RegistrationValidator, second: RegistrationValidator, third: RegistrationValidator) : this(first.type)

    companion object {

        // Returns null when the id passes, otherwise the error for the first failed check; empty
        // input is decided before the configured rule is looked at.
        fun validateJmbg(value: ValidJmbgValue): FieldType? {
            // JMBG
            val registerConfig = ConfigStore.registerConfiguration
            val personalIdRule = registerConfig?.personalIdRule

            // An optional field left empty passes without any rule being applied.
            val forNoIdCountry = !value.item.isRequired && value.jmbg.isEmpty()

            if (value.item.isRequired && value.jmbg.isEmpty()) {
                return RequiredFieldError
            }
            if (forNoIdCountry) {
                return null
            }
            if (personalIdRule == null && value.jmbg == "") {
                return RequiredFieldError
            }

            val jmbgRegex = registerConfig?.personalIdRegex

            when {
                // The rule name is compared as an exact string; a null or unknown rule lets any
                // non-empty id pass.
                personalIdRule == "REGEX" -> {
                    return checkRegex(value.jmbg, jmbgRegex, PersonalIdFormatError)
                }
                // The checksum is tested before age, so a malformed number reports
                // InvalidJmbgError even when the birth date would also be underage.
                personalIdRule == "EX_YU_JMBG" -> {
                    if (!isValidJmbg(value.jmbg)) return InvalidJmbgError
                    if (!isOfLegalAge(value.jmbg)) return UnderageError
                    return null
                }
                // Needs the birth date entered on the same form, since the number must agree with
                // it.
                personalIdRule == "BELGIAN_JMBG" -> {
                    if (isValidBelgianJmbg(value.jmbg, value.birthDay)) return null
                    return InvalidBelgianIdError
                }
                // Only the shape is checked here: any eleven digits pass, whatever their values.
                personalIdRule == "BRAZILIAN_CPF" -> {
                    if (value.jmbg matches "^\\d{11}\$".toRegex()) {
                        return null
                    } else {
                        return InvalidCpfError
                    }
                }
                else -> {
                    return null
                }
            }
        }

        // Checks the date part, the region code and the control digit of a 13-digit JMBG
        private fun isValidJmbg(jmbg: String): Boolean {
            // Length is checked first so the fixed substring ranges below cannot run past the end.
            if (jmbg.length != 13) return false
            // A non-numeric string fails here instead of later at the per-digit conversion.
            val number = try {
                BigInteger(jmbg)
            } catch (e: NumberFormatException) {
                return false
            }
            if (number < BigInteger("0")) return false
            val regionCode = try {
                val day = jmbg.substring(0, 2).toInt()
                val month = jmbg.substring(2, 4).toInt()
                // The century comes from the first year digit: "005" starts with 0 and becomes
                // 2005, while "990" becomes 1990.
                val year = ((if (jmbg.substring(4, 5).toInt() < 1) "2" else "1") + jmbg.substring(4, 7)).toInt()
                if (day < 1 || day > 31 || month < 1 || month > 12 || year < 1900) {
                    return false
                }
                Calendar.getInstance().set(year, month, day)
                jmbg.substring(7, 9)
            } catch (e: Exception) {
                return false
            }
            // Region code is read from indices 7 and 8; the codes "60" and "66" skip the control
            // digit check.
            if (regionCode.equals("60", ignoreCase = true) || regionCode.equals("66", ignoreCase = true)) {
                return true
            }
            val digits = IntArray(13)
            for (index in 0 until 13) {
                digits[index] = jmbg.substring(index, index + 1).toInt()
            }
            // Digits are paired six places apart and weighted 7 down to 2; for the first twelve
            // digits 010199071000 the sum is 0 + 48 + 5 + 4 + 27 + 18 = 102.
            val sum = (digits[0] + digits[6]) * 7 +
                    (digits[1] + digits[7]) * 6 +
                    (digits[2] + digits[8]) * 5 +
                    (digits[3] + digits[9]) * 4 +
                    (digits[4] + digits[10]) * 3 +
                    (digits[5] + digits[11]) * 2
            // Continuing the example, 102 % 11 is 3 and 11 - 3 gives 8, so the thirteenth digit
            // must be 8; a result of 10 or 11 maps to 0.
            val remainder = 11 - sum % 11
            val controlDigit = if (remainder == 10 || remainder == 11) 0 else remainder
            return controlDigit == digits[12]
        }

        // Compares the age taken from the JMBG with the configured legal age
        private fun isOfLegalAge(jmbg: String): Boolean {
            // Unparseable dates count as underage, though validateJmbg only calls this after
            // isValidJmbg has parsed the same fields.
            var day = 0
            var month = 0
            var year = 0
            try {
                day = jmbg.substring(0, 2).toInt()
                month = jmbg.substring(2, 4).toInt()
                year = ((if (jmbg.substring(4, 5).toInt() < 1) "2" else "1") + jmbg.substring(4, 7)).toInt()
                Calendar.getInstance().set(year, month, day)
            } catch (e: Exception) {
                return false
            }
            val legalAge = ConfigStore.registerConfiguration?.legalAge
            // A missing or zero legal age disables the limit, and every parsed date passes.
            if (legalAge != null && legalAge != 0L) {
                val birthDate = Calendar.getInstance()
                // Calendar months count from 0, so the parsed month is shifted down by one.
                birthDate.set(year, month - 1, day, 0, 0)
                val today = Calendar.getInstance()
                var age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
                // Age drops by one while this year's birthday is still ahead: born 15 June 2000
                // and checked on 10 June 2024 gives 24 - 1 = 23.
                if (birthDate.get(Calendar.MONTH) > today.get(Calendar.MONTH) ||
                    birthDate.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                    birthDate.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)
                ) {
                    age -= 1
                }
                if (age < legalAge) {
                    return false
                }
            }
            return true
        }

        // Checks the birth date and the modulo 97 control number of an 11-digit Belgian national number
        private fun isValidBelgianJmbg(jmbg: String, birthDay: Date?): Boolean {
            // The first six digits are read as a two-digit year, then month, then day.
            if (jmbg.length != 11) return false
            val number = try {
                BigInteger(jmbg)
            } catch (e: NumberFormatException) {
                return false
            }
            if (number < BigInteger("0")) return false
            // The two-digit year is tried in both centuries, so "85" gives 1985 and 2085; the
            // supplied birth date decides which one applies.
            val year1900 = ("19" + jmbg.substring(0, 2)).toInt()
            val year2000 = ("20" + jmbg.substring(0, 2)).toInt()
            val month = jmbg.substring(2, 4).toInt()
            val day = jmbg.substring(4, 6).toInt()
            try {
                Calendar.getInstance().set(year1900, month, day)
            } catch (e: Exception) {
                try {
                    Calendar.getInstance().set(year2000, month, day)
                } catch (retryError: Exception) {
                    return false
                }
            }
            // Passes only when a birth date is given and its day, month and year agree with the
            // number; a null birth date always fails.
            if (birthDay != null && day == dayOf(birthDay) && month == monthOf(birthDay) &&
                (year1900 == yearOf(birthDay) || year2000 == yearOf(birthDay))
            ) {
                // For a birth year in the 2000s, a leading 2 is put before the nine digits ahead
                // of the modulo step.
                val base = if (year2000 == yearOf(birthDay)) {
                    ("2" + jmbg.substring(0, 9)).toLong()
                } else {
                    jmbg.substring(0, 9).toLong()
                }
                // The last two digits must equal 97 minus the remainder: for first nine digits
                // 850730033 and a 1985 birth, 850730033 % 97 is 69, so the control must be 28.
                return jmbg.substring(9, 11).toLong() == 97 - base % 97
            }
            return false
        }

        // Returns null on pass; format errors are checked first, so verification is only asked for
        // on a well-formed number.
        fun validatePhoneNumber(value: ValidatePhoneNumberValue): FieldType? {
            if (value.isRequired) {
                if (value.value.isEmpty()) {
                    return RequiredFieldError
                }
            }

            // Phone number
            val loginConfig = ConfigStore.initialConfiguration
            // Plus signs are removed wherever they appear, so "+38164123456" is matched as
            // "38164123456".
            val valueText = value.value.replace("+", "")
            val phoneRegex = loginConfig?.phoneNumberValidation
            // The configured pattern must match the whole stripped text; this also runs on an
            // empty optional value, where a pattern that rejects empty text reports
            // PhoneFormatError.
            val phoneForInvalidAlert = phoneRegex?.let {
                if (!valueText.matches(it.toRegex())) {
                    PhoneFormatError
                } else {
                    null
                }
            }

            if (phoneForInvalidAlert != null) {
                return phoneForInvalidAlert
            }

            // The fixed 9 to 15 digit check runs after the configured regex for any non-empty
            // value, so a configured pattern cannot relax it.
            if (value.value.isNotEmpty() && (value.value.replace("+", "").length !in 9..15 ||
                !value.value.replace("+", "").matches("[0-9]+".toRegex()))

            ) {
                return PhoneFormatError
            }
            val registerConfig = ConfigStore.registerConfiguration

            //Verification
            val showVerification = value.isRequired &&
                    registerConfig?.numberValidationEnabled ?: false &&
                    !RegistrationState.seenIds &&
                    (value.clickedRegisterButton || RegistrationState.registerFlag)
            // Verification is owed only when the number is required, the register configuration
            // enables it, RegistrationState.seenIds is false, and either the register button was
            // clicked or RegistrationState.registerFlag is set.
            return if (showVerification) {
                PhoneVerificationRequired
            } else {
                null
            }
        }
    }

    /**
     * Returns an error object for the first failed check in the branch picked by type, or null
     * when the row passes.
     */
    override fun validateRow(row: RegistrationFilledRow): Any? {
        return when (type) {
            0 -> {
                val textValue = row.value?.toString() ?: ""

                // A null value is treated as empty here.
                if (row.isRequired && textValue.isEmpty()) {
                    return RequiredFieldError
                } else if (!row.isRequired && textValue.isEmpty()) {
                    return null // validation pass
                }

                // A non-empty value is checked against the configured alien card pattern, and
                // checkRegex's result is returned unchanged.
                checkRegex(
                    value = textValue,
                    pattern = ConfigStore.registerConfiguration?.alienRegistrationCardNumberRegex,
                    error = AlienCardError
                )
            }

            1 -> {
                // The date split below applies only when the Peru country flag and the configured
                // peruvianCityAdjustments flag are both true; otherwise only presence is checked.
                var isLithuanian = false
                if (row.isPeruCountrySelected) {
                    isLithuanian = ConfigStore.initialConfiguration?.peruvianCityAdjustments ?: false
                }

                if (!isLithuanian) {
                    if ((row.isRequired && row.value == null) || (row.isRequired && row.value == ""))
                        return RequiredFieldError
                } else {
                    if (row.isRequired) {
                        // Expects "day/month/year"; a value with fewer than two slashes is
                        // reported as missing.
                        val dateInput = row.value.toString().split("/")
                        // A null value becomes the text "null" and yields one part, so it is
                        // reported as missing; "12//2000" has three parts, but its month is empty
                        // and it also fails.
                        if (dateInput.size < 3) {
                            return RequiredFieldError
                        }
                        val day = dateInput[0]
                        val month = dateInput[1]
                        val year = dateInput[2]
                        if (day.isEmpty() || month.isEmpty() || year.isEmpty()) {
                            return RequiredFieldError
                        }
                    }
                }
                return null
            }

            4 -> {
                if ((row.isRequired && row.value == null) || (row.isRequired && row.value == "")) {
                    return RequiredFieldError
                } else if ((row.isRequired && row.value == "") || (row.isRequired || row.value != null && row.value != "")) {
                    // Only required rows and optional rows with text get here; an optional null or
                    // empty value passes without the email check.
                    val value = row.value.toString()
                    // Patterns.EMAIL_ADDRESS must match the whole text before any domain check
                    // runs.
                    if (!(value.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(value).matches())) {
                        return InvalidEmailError
                    }

                    val registerConfig = ConfigStore.registerConfiguration
                    val forbiddenDomains = registerConfig?.forbiddenEmailDomains
                    // The forbidden-domain list is only consulted when it is non-empty; the domain
                    // looked up is the text after the "@".
                    if (!forbiddenDomains.isNullOrEmpty()) {
                        var domain = ""
                        try {
                            val valueSplit = row.value.toString().split("@")
                            if (valueSplit.isNotEmpty() || valueSplit.size > 1) {
                                domain = valueSplit[1]
                            }
                        } catch (e: Exception) {
                        }
                        if (domain.isNotEmpty()) {
                            if (domain in forbiddenDomains) {
                                return EmailNotAllowed
                            }
                        }
                    }
                }
                return null
            }

            5 -> {
                val personalInfoRegex =
                    ConfigStore.initialConfiguration?.personalInfoOnRegistraionRegex

                // A null optional value skips the regex check.
                if ((row.isRequired && row.value == null) || (row.isRequired && row.value == "")) {
                    return RequiredFieldError
                } else if (personalInfoRegex != null && row.value != null) {
                    // The configured pattern is compiled on every call and must match the whole
                    // value.
                    val compiledPattern = Pattern.compile(personalInfoRegex)
                    val matcher = compiledPattern.matcher(row.value.toString())
                    if (!matcher.matches()) {
                        return PersonalInfoInvalid
                    }
                }
                return null
            }

            6 -> {
                // Only presence is checked for this type.
                if ((row.isRequired && row.value == null) || (row.isRequired && row.value == "")) {
                    return RequiredFieldError
                }
                return null
            }

            9 -> {
                val textValue = row.value?.toString() ?: ""

                // Empty values are handled the same way as in branch 0, then the configured
                // passport pattern decides.
                if (row.isRequired && textValue.isEmpty()) {
                    return RequiredFieldError
                } else if (!row.isRequired && textValue.isEmpty()) {
                    return null // validation pass
                }

                checkRegex(
                    value = textValue,
                    pattern = ConfigStore.registerConfiguration?.passportNumberRegex,
                    error = PassportFormatError
                )
            }

            8 -> {
                if ((row.isRequired && row.value == null) || (row.isRequired && row.value == "")) {
                    return RequiredFieldError
                } else if (row.value.toString().contains(" ")) {
                    return UsernameSpaceError
                } else if (row.value.toString().length < 3) {
                    return UsernameTooShortError()
                }
                return null
            }

            13 -> {
                return when {
                    (row.isRequired && row.value == null) || (row.isRequired && row.value == "") -> {
                        RequiredFieldError
                    }
                    else -> {
                        // Unlike branches 0 and 9, an optional empty street still reaches
                        // checkRegex, so the configured pattern decides whether empty text passes.
                        checkRegex(
                            value = row.value.toString(),
                            pattern = ConfigStore.initialConfiguration?.streetOnRegistrationRegex,
                            error = StreetFormatError
                        )
                    }
                }
            }

            else -> {
                // The remaining types are treated as checkboxes: a required row passes only when
                // its value is true, and an optional row always passes.
                if (row.isRequired) {
                    if (!(row.value as Boolean)) {
                        return RequiredFieldError
                    }
                    return null
                }
                return null
            }
        }
    }

    /**
     * Returns Success(Unit), or a Failure carrying every field error; when multi-login is enabled
     * in the initial configuration, validateMultiLoginSignIn's rules are used instead.
     */
    suspend fun validateSignIn(u: SignInValue): Any? {
        val isMultiLogin = ConfigStore.initialConfiguration?.multiLoginUsernameAllowed ?: false
        if (isMultiLogin) {
            return validateMultiLoginSignIn(u)
        }
        // Both fields are checked independently, so an empty username and an empty password
        // produce two errors in one Failure.
        val v = arrayListOf<FieldError>()
        if (u.username.isEmpty()) v += FieldError(FieldErrorDetail("field_username", "FIELD_ERROR_REQUIRED"))
        if (u.password.isEmpty()) v += FieldError(FieldErrorDetail("field_password", "FIELD_ERROR_REQUIRED"))
        if (v.isEmpty()) return Success(Unit)
        return Failure(FieldErrors(v))
    }

    suspend fun validateMultiLoginSignIn(u: SignInValue): Any? {
        val v = arrayListOf<FieldError>()
        // The first matching case wins: a username with "@" must be a full email address and skips
        // the length rule, while any other needs at least six characters, so "abc@d" and "user1"
        // both give USERNAME_NOT_VALID.
        val err = when {
            u.username.isEmpty() -> FieldError(FieldErrorDetail("field_username", "FIELD_ERROR_REQUIRED"))
            u.username.contains("@") -> {
                if (Patterns.EMAIL_ADDRESS.matcher(u.username).matches()) {
                    null
                } else {
                    FieldError(FieldErrorDetail("field_username", "USERNAME_NOT_VALID"))
                }
            }
            u.username.length < 6 -> FieldError(FieldErrorDetail("field_username", "USERNAME_NOT_VALID"))
            else -> null
        }
        if (err != null) v.add(err)
        // The password only has to be non-empty; its error is added after any username error.
        if (u.password.isEmpty()) v.add(FieldError(FieldErrorDetail("field_password", "FIELD_ERROR_REQUIRED")))
        if (v.isEmpty()) return Success(Unit)
        return Failure(FieldErrors(v))
    }
}
