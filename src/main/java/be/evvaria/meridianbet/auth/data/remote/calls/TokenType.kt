/*
 * Pairs each token type with its string name and resolves a name back to its type.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

enum class TokenType(val typeName: String) {
    GENERAL("general"), ACCOUNT("account"), OTP("otp"), REFRESH_TOKEN("refresh_token");

    companion object {
        /**
         * An unknown name throws; matching is case-sensitive.
         */
        fun getTokenType(typeName: String): TokenType {
            // For example, "refresh_token" gives REFRESH_TOKEN, while "Otp" falls to else and
            // throws with the given name quoted in the message.
            return when (typeName) {
                GENERAL.typeName    -> GENERAL
                ACCOUNT.typeName    -> ACCOUNT
                OTP.typeName        -> OTP
                REFRESH_TOKEN.typeName -> REFRESH_TOKEN
                else                -> throw IllegalArgumentException("Wrong typeName(\"$typeName\") provided for retrieving TokenType.")
            }
        }
    }
}
