/*
 * Holds three stateless helpers in a companion object, so they are called without an instance: one
 * rewrites a sign-in username into a country-prefixed phone form, one builds the localized payment
 * result text, and one extracts birthday and gender from a personal id number. The helpers read
 * global configuration (AppConfig.initialConfiguration and
 * SessionValues.registrationConfiguration) at call time rather than taking it as input.
 * normalizeUsername changes the passed SignInValue in place and returns nothing, so callers must
 * read the username back from the same object.
 */
package app.sync

import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.core.usecase.model.GeneratePaymentMessageValue
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import config.SessionValues
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import config.ConfigStore as AppConfig
import base.BaseUseCase as BaseHelper
import java.text.SimpleDateFormat
import java.util.Locale
import sport.ResourceNames
import sport.formatAmount as formatUIAmount
import sport.AmountFormatter

class AccountHelpers() : BaseHelper() {

    constructor(value: Int) : this()

    companion object {

        /**
         * Normalizes the username input when multi-login by username is allowed.
         */
        fun normalizeUsername(signInValue: SignInValue) {

            val initialConfiguration = AppConfig.initialConfiguration
            val multiLoginUsernameAllowed =
                initialConfiguration?.multiLoginUsernameAllowed ?: false
            val countryCodePrefix = AppConfig.initialConfiguration?.countryCodePrefix

            // Leaves the username untouched when multi-login is off or missing (null counts as
            // false), when no prefix is configured, or when the input contains "@".
            if (!multiLoginUsernameAllowed || countryCodePrefix.isNullOrEmpty() || signInValue.username.contains(
                    "@"
                )
            ) return

            // Removes every "+" anywhere in the input, then a leading "00" international dial
            // prefix, so "+381…" and "00381…" both reduce to "381…".
            var userInput = signInValue.username.replace("+", "")
            if (userInput.startsWith("00")) {
                userInput = userInput.substring(2, userInput.length)
            }

            // Input without the prefix loses at most one leading zero and gets the prefix added;
            // with prefix "381", "0641234" becomes "381641234".
            if (!userInput.startsWith(countryCodePrefix)) {
                userInput = if (userInput.startsWith("0")) userInput.substring(
                    1, userInput.length
                ) else userInput
                signInValue.username = "$countryCodePrefix${userInput}"
                return
            }

            // Input that already has the prefix keeps it and loses one zero right after it; with
            // prefix "381", "00381064123" becomes "381064123" and then "38164123".
            val filteredUserName = userInput.substring(countryCodePrefix.length, userInput.length)
            signInValue.username = "$countryCodePrefix${
                if (filteredUserName.startsWith("0")) filteredUserName.substring(
                    1, filteredUserName.length
                ) else filteredUserName
            }"
        }

        // Both branches build "<transaction> <paymentId> <in the amount> <formatted amount>
        // <currency symbol> <outcome label>", with labels fetched by key through
        // ResourceNames.applyOverride; the error branch adds a newline and the error details.
        fun buildPaymentStatus(value: GeneratePaymentMessageValue): PaymentStatusUI {
            if (value.isError) {
                val transaction = ResourceNames.applyOverride("cp_transaction")
                val inTheAmount = ResourceNames.applyOverride("cp_in_the_amount")
                val hasFailed = ResourceNames.applyOverride("cp_has_failed")
                val errorCode = ResourceNames.applyOverride("cp_error_code")
                val errorMessage = ResourceNames.applyOverride("cp_error_message")

                // Push notifications get an empty detail text, so their message ends right after
                // the newline following the failure label.
                val errorText = if (value.isForPushNotification) "" else {
                    var message = value.errorMessage
                    // A non-empty errorMessages list replaces the single errorMessage, joined with
                    // newlines and no trailing newline; ["A","B"] gives "A\nB".
                    if (value.errorMessages.isNotEmpty()) {
                        val stringBuilder = StringBuilder()
                        value.errorMessages.forEachIndexed { index, message ->
                            stringBuilder.append(message)
                            if (index < value.errorMessages.size - 1) {
                                stringBuilder.append("\n")
                            }
                        }
                        message = stringBuilder.toString()
                    }

                    buildString {
                        append("${errorCode}: ${value.errorCode}")
                        append("\n")
                        append("${errorMessage}: $message")
                    }
                }

                val data = buildString {
                    append(transaction)
                    append(" ")
                    append(value.paymentId)
                    append(" ")
                    append(inTheAmount)
                    append(" ")
                    append(value.amount.formatUIAmount())
                    append(" ")
                    // The currency symbol comes from the currency's alphabetic code, not from the
                    // numeric code.
                    append(AmountFormatter.currencySymbol(value.currencyModel.alphabeticCode))
                    append(" ")
                    append(hasFailed)
                    append("\n")
                    append(errorText)
                }

                return PaymentStatusUI(message = data, isError = true, paymentType = value.paymentType)
            } else {
                val transaction = ResourceNames.applyOverride("cp_transaction")
                val inTheAmount = ResourceNames.applyOverride("cp_in_the_amount")
                val isSuccessfully = ResourceNames.applyOverride("cp_is_successfully")

                val data = buildString {
                    append(transaction)
                    append(" ")
                    append(value.paymentId)
                    append(" ")
                    append(inTheAmount)
                    append(" ")
                    append(value.amount.formatUIAmount())
                    append(" ")
                    append(AmountFormatter.currencySymbol(value.currencyModel.alphabeticCode))
                    append(" ")
                    append(isSuccessfully)
                }
                return PaymentStatusUI(message = data, isError = false, paymentType = value.paymentType)
            }
        }

        /**
         * Extracts birthday date and gender from the provided jmbg only if the personal id rule is EX_YU_JMBG.
         * Otherwise returns null.
         */
        fun parseJmbg(jmbg: String): GetBirthdayAndGenderValue? {
            // Any personalIdRule other than "EX_YU_JMBG", including a missing registration
            // configuration, skips parsing and returns null.
            val platformConfiguration = SessionValues.registrationConfiguration as RegisterConfigurationModel?
            val countryCode = platformConfiguration?.personalIdRule
            if (countryCode == "EX_YU_JMBG") {
                val date = run {
                    try {
                        // Digits 0–1 hold the day, 2–3 the month and 4–6 the last three digits of
                        // the year.
                        val day = jmbg.substring(0, 2).toInt()
                        val month = jmbg.substring(2, 4).toInt()

                        val firstNumberYear = jmbg.substring(4, 5).toInt()
                        // A first year digit above zero means the 1900s and zero means the 2000s:
                        // "990" gives 1990 and "005" gives 2005.
                        val isFirstNumberYearBiggerThanZero = firstNumberYear > 0

                        val year =
                            "${if (isFirstNumberYearBiggerThanZero) "1" else "2"}${
                                jmbg.substring(
                                    4,
                                    7
                                )
                            }".toInt()

                        // SimpleDateFormat is lenient by default, so an out-of-range day such as
                        // 31/02 rolls over into the next month instead of failing.
                        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse("$day/$month/$year")
                    } catch (e: Exception) {
                        // A short string or non-digit characters throw during substring or toInt,
                        // and the date then becomes null.
                        null
                    }
                }
                val gender = run {
                    try {
                        // Digits 9–11 form a three-digit number: 000–499 gives "MALE" and 500–999
                        // gives "FEMALE".
                        val genderSubstring = jmbg.substring(9, 12).toInt()
                        if (genderSubstring < 500) return@run "MALE" else return@run "FEMALE"
                    } catch (e: Exception) {
                        null
                    }
                }
                // A result needs both a date and a gender; it carries the date as "yyyy-MM-dd"
                // text, the Date itself and the gender string.
                if (date != null && gender != null) {
                    return GetBirthdayAndGenderValue(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date), date, gender)
                }
            }
            return null
        }
    }
}
