package text

/** String concatenation helper (what the compiled code calls for `a + b + c`): joins the parts' string forms. */
object StringFormatter {
    @JvmStatic
    fun concat(vararg parts: Any?): String {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder.toString()
    }
}
