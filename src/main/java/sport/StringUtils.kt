package sport

/** A text by its translation key (the server's translations, ResourceNames' overrides; the key itself when it has none). */
object StringUtils {
    fun get(key: String): String = ResourceNames.applyOverride(key)
}
