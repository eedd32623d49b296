package translations

import sport.ResourceNames

/** The translations under the name the search row, the casino search bar and the match screen call: a key's text (ResourceNames.applyOverride). */
object Translator {
    @JvmStatic
    fun translate(key: String): String = ResourceNames.applyOverride(key)
}
