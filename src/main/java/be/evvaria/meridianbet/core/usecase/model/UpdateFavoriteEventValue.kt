package be.evvaria.meridianbet.core.usecase.model

/** The event whose favourite mark is switched (EventCoroutine's last case, over Cache.execute). */
data class UpdateFavoriteEventValue(
    val eventId: Long,
)
