package auth

import api.service.BettingApi
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.response.promo.HomePromoResponse
import result.Result2
import retrofit2.Retrofit

/** The promotion endpoints' remote source (DependencyProvider 122 as PromotionRemoteSource), held by PromotionBundle. */
class RulesService(val api: BettingApi, val retrofit: Retrofit) {
    /** The home slider at this address (the initial configuration's androidHomePageSlider): its promo headers and static pages by locale. */
    suspend fun fetchHomeSlider(url: String): Result2<HomePromoResponse?> = call { api.getHomePromo(url) }
}
