package mapper

import java.util.Locale

/** The translation key of an availability type (ACTIVE_THROUGHOUT_THE_DAY -> ap_active_throughout_the_day). */
fun availabilityTypeKey(type: String): String = "ap_" + type.lowercase(Locale.ROOT)
