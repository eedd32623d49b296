package utils

import be.evvaria.meridianbet.core.modelui.MonriCardUI
import java.util.Calendar

/** The cards a chooser offers: those whose expiry month ("YYMM") has not passed; a card without a readable date stays. */
val List<MonriCardUI>.cardsVisible: List<MonriCardUI>
    get() {
        val now = Calendar.getInstance()
        val current = (now.get(Calendar.YEAR) % 100) * 100 + now.get(Calendar.MONTH) + 1
        return filter { card -> card.expirationDate?.takeIf { it.length == 4 }?.toIntOrNull()?.let { it >= current } ?: true }
    }
