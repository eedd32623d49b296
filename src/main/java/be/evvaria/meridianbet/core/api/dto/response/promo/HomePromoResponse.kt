package be.evvaria.meridianbet.core.api.dto.response.promo

import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom

/** The home slider's file (PromoHomeLoader stores it): the promo headers (baners) and static pages (statisHelp), each by locale. */
class HomePromoResponse(
    val baners: Map<String, MutableList<PromoHeaderRoom>> = emptyMap(),
    val statisHelp: Map<String, MutableList<PromoHeaderRoom>> = emptyMap(),
)
