package auth

import api.service.BettingApi
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.response.ActiveSportItem
import be.evvaria.meridianbet.core.api.dto.response.ActiveSportResponse
import com.google.gson.Gson
import result.Result2
import result.map
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The bonus endpoints' remote source (DependencyProvider 94 as BonusRemoteSource), held by BatchRepository; ActiveSportsLoader
 * reads the active sports through it (its `client`).
 */
class LimitsService(val api: BettingApi, val retrofit: Retrofit) {

    /** The sports offered for early payout (v1/standard/sport/active?type=earlyPayout). */
    suspend fun fetchActiveSports(): Result2<List<ActiveSportItem>?> = sports { api.getEarlyPayoutActiveSports() }

    /** The sports with live events (v1/live/sport/active). */
    suspend fun fetchOutrightSports(): Result2<List<ActiveSportItem>?> = sports { api.getActiveLiveSports() }

    /** The sports with standard (pre-match) events (v1/standard/sport/active). */
    suspend fun fetchStandardSports(): Result2<List<ActiveSportItem>?> = sports { api.getActiveStandardSports() }

    private suspend fun sports(request: suspend () -> Response<ActiveSportResponse>): Result2<List<ActiveSportItem>?> =
        call(request).map { it?.payload?.let { Gson().fromJson(it, Array<ActiveSportItem>::class.java).toList() } }
}
