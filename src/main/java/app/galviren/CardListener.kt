package app.galviren

import be.evvaria.meridianbet.core.modelui.AllSecureCardUI

/** Receives a saved-card row's select or delete tap (SecureCardAdapter's two listeners). */
fun interface CardListener {
    fun onSecureCardItemClick(item: AllSecureCardUI)
}
