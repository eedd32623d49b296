package util

import sport.ResourceNames

/** Translated texts by key: the loaded translation of the key, else the key. */
object Translations {
    fun translate(key: String): String = ResourceNames.applyOverride(key)
}
