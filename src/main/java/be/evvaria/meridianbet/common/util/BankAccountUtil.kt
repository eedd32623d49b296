package be.evvaria.meridianbet.common.util

import java.util.regex.Pattern

object BankAccountUtil {

    // Appends digits to the prefix until the result matches the regex and returns the found length;
    // the second value is 1 when there is no regex and 2 when the length was searched
    fun detectAccountBalkanLength(
        prefix: String,
        regex: String,
        parts: Triple<String, String, String>
    ): Pair<Int, Int> {
        if (regex.isEmpty()) return Pair(-1, 1)

        var suffix = prefix
        var looping = true
        var digitSeries = prefix.length

        while (looping) {
            suffix += "1"
            digitSeries++

            // if suffix is ok and we found account lets stop the loop
            if (isValidAccountNumber(regex, suffix, parts)) {
                looping = false
            }

            // to avoid infinite loop
            if (digitSeries > 40) {
                looping = false
            }
        }

        // Subtracts the prefix length and two more. A prefix of length 3 that first matches after
        // 8 appended digits gives 11 - 3 - 2 = 6. If nothing matches by 41 digits, the loop stops
        // and the length is reported as -1.
        if (!isValidAccountNumber(regex, suffix, parts)) return Pair(-1, 2)
        val lenght = digitSeries - prefix.length - 2

        return Pair(lenght, 2)
    }

    fun isValidAccountNumber(
        regex: String,
        bankAccount: String,
        parts: Triple<String, String, String>
    ): Boolean {
        if (regex.isEmpty()) {
            return parts.first.isNotEmpty() && parts.second.isNotEmpty() && parts.third.isNotEmpty()
        }
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(bankAccount)

        return matcher.matches()
    }

    // checks the last two digits as a mod-97 control number of the rest
    fun validateControlNumber(account: String): Boolean {
        // A non-numeric control pair becomes 0, so it can never equal the computed control, which
        // is always between 1 and 98.
        val control = account.substring(account.length - 2, account.length).toLongOrNull() ?: 0
        // Throws when the rest is not numeric or overflows Long, and substring throws for accounts
        // shorter than two characters. With body 1234, 123400 mod 97 is 16, so the expected
        // control is 82.
        val toTest = account.substring(0, account.length - 2).toLong() * 100

        val m2 = toTest - (toTest / 97 * 97)
        val m3 = 98 - m2

        return control == m3
    }
}
