package app.shared

/** Makes text from a payment response safe to put into an HTML page (MonriConfirmDialog's templates). */
object StringSanitizer {
    @JvmStatic
    fun sanitize(text: String): String = android.text.TextUtils.htmlEncode(text)
}
