/*
 * Loads the home-page promotion content and stores it locally. Configuration comes from the cached
 * store first and the repository second; if neither yields one, the call fails with a
 * missing-configuration error. The slider data is then fetched from the configured URL, and a
 * fetch failure is passed on unchanged. On success, the stored promo headers and promos are
 * replaced with the fetched ones.
 */
package promo

import app.betting.ConfigurationRepository
import app.betting.PromotionBundle
import result.Result2
import result.Failure
import result.Success
import result.value
import config.ConfigStore
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import base.BaseUseCase

class PromoHomeLoader(val promoRepository: PromotionBundle, val configProvider: ConfigurationRepository) : BaseUseCase(6) {
    suspend fun loadPromoHome(): Result2<Unit>{
        val config = ConfigStore.cachedConfiguration ?: configProvider.getInitialConfiguration() ?: return Failure(
            validation.errors.ErrorCodes.missingConfiguration)
        // When the configuration has no slider URL, a fixed fallback address is used instead.
        val sliderUrl = config.androidHomePageSlider ?: "https://sportsbook.example/jsons/mobile-supergooal-cm.mob.json"
        when (val result = promoRepository.rules.fetchHomeSlider(sliderUrl)) {
            is Failure -> return Failure(result.error)
            is Success -> {
                val data = result.value
                // The status update and deleteAll run before the null check, so a successful fetch
                // with null data still clears all stored promotions.
                promoRepository.promotions.updateStatus(PromoHeaderRoom.SOURCE_MAIN_PROMO)
                promoRepository.promotions.deleteAll()
                if (data != null) {
                    // Each banner value becomes a promo header, and each statisHelp value is saved
                    // as a promo.
                    data.baners.values.forEach {
                        promoRepository.promotions.insertPromoHeaders(it)
                    }
                    data.statisHelp.values.forEach {
                        promoRepository.promotions.savePromos(it)
                    }
                }
                return Success(Unit)
            }
        }
    }
}
