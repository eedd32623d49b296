package app.auth

import api.service.BettingApi
import app.viewmodel2.call
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import com.google.gson.Gson
import result.Result2
import result.Success
import retrofit2.Retrofit

/** The server side of app.betting.TicketRepository: the betting API that its ticket endpoints are on (DependencyProvider 74 hands in its Retrofit too). */
class TicketRemoteDataSource(val api: BettingApi) {
    constructor(api: BettingApi, retrofit: Retrofit) : this(api)

    /** The player's casino promotion progress reports (AppRepository kind 0 stores them); a payload that is no list reads as none. */
    suspend fun getProgressReports(): Result2<List<CasinoPromotionProgressReportModel>?> {
        val result = call { api.getCasinoPromotionProgressReport() }
        if (result !is Success) return result as Result2<List<CasinoPromotionProgressReportModel>?>
        val payload = result.data?.payload?.takeIf { it.isJsonArray }?.asJsonArray ?: return Success(emptyList())
        return Success(payload.map { Gson().fromJson(it, CasinoPromotionProgressReportModel::class.java) })
    }
}
