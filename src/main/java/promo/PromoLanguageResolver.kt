/*
 * Chooses the language for main-promo headers and returns a flow that observes them in that
 * language. A blocking query first looks for stored main-promo rows at the current time in the
 * selected language. If it finds none, English is used instead.
 */
package promo

import app.betting.PromotionBundle
import app.dao.PromoAndVirtualEventQuery
import app.repository.PromoHeaderObserver
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import base.BaseUseCase
import app.time.TimeProvider
import androidx.room.util.performBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PromoLanguageResolver(val promoRepository: PromotionBundle) : BaseUseCase() {
    suspend fun fetchPromoLanguage(): Flow<Any?> {
        val currentLang: String = LanguageUtil.selectedLanguage()
        val promoSource = PromoHeaderRoom.SOURCE_MAIN_PROMO
        // performBlocking runs the query synchronously against the promo database. The result is
        // cast to a list, and only its emptiness is used.
        val savedLanguages = performBlocking(promoRepository.promotions.promoDao.database, true, false, PromoAndVirtualEventQuery(TimeProvider.currentTime(), currentLang, promoSource, 0)) as List<*>
        // Fall back to English when nothing is stored for the selected language
        val chooseLang = if (savedLanguages.isEmpty()) "en" else currentLang
        // The observer gets the source, the repository and the chosen language, so the flow
        // follows headers in that language.
        return flow(
            PromoHeaderObserver(
                PromoHeaderRoom.SOURCE_MAIN_PROMO,
                promoRepository.promotions, chooseLang
            )
        )
    }
}
