package app.auth

import api.service.BettingApi
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.FavoriteLeagueRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.GetLimitConfigurationResponse
import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import result.Failure
import result.Result2
import result.Success
import retrofit2.Retrofit

/**
 * The configuration API (DependencyProvider 72 and 112 as SettingsRemoteSource; ConfigurationRepository's
 * localSource, app.betting.LeagueRepository's api): the server's initial configuration and its menus, each payload read
 * into the stored model, and the favourite-league calls (FavoriteLeagueUseCases).
 */
class ConfigurationDataSource(private val bettingApi: BettingApi, retrofit: Retrofit) {
    private val gson = Gson()

    suspend fun getInitialConfiguration(): Result2<InitialConfigurationModel?> =
        read(call { bettingApi.getInitialConfiguration() }, { it.payload }, InitialConfigurationModel::class.java)

    /** The configuration fetched before the account (MyAccountFetcher): the initial configuration. */
    suspend fun fetchConfig(): Result2<InitialConfigurationModel?> = getInitialConfiguration()

    /** The main menu (mobile/v1/configuration/navigation). */
    suspend fun getNavigation(): Result2<List<NavigationItemModel>?> =
        read(call { bettingApi.getNavigation() }, { it.payload }, Array<NavigationItemModel>::class.java).toList()

    /** The casino's pages (mobile/v1/configuration/casino-navigation): the items of every navigation group, as casino_navigation rows. */
    suspend fun getCasinoNavigation(): Result2<List<CasinoPageModel>?> =
        read(call { bettingApi.getCasinoNavigation() }, { it.payload }, Array<JsonObject>::class.java).let { result ->
            if (result is Success) Success(result.data?.flatMap { gson.fromJson(it.get("items"), Array<CasinoPageModel>::class.java).toList() })
            else result as Failure
        }

    /** The sports that have events on offer (v1/standard/sport/active or v1/live/sport/active): payload = one object per sport. */
    suspend fun getActiveSports(live: Boolean): Result2<List<JsonObject>?> =
        read(call { if (live) bettingApi.getActiveLiveSports() else bettingApi.getActiveStandardSports() }, { it.payload }, Array<JsonObject>::class.java).toList()

    /** The account menu (mobile/v1/configuration/my-account-navigation). */
    suspend fun getMyAccountNavigation(): Result2<List<AccountNavigationItemModel>?> =
        read(call { bettingApi.getMyAccountNavigation() }, { it.payload }, Array<AccountNavigationItemModel>::class.java).toList()

    /** The limit configuration (mobile/v2/configuration/limit): the limit types and periods and the durations it offers. */
    suspend fun getLimitConfiguration(): Result2<GetLimitConfigurationResponse?> = call { bettingApi.getLimitConfiguration() }

    suspend fun addFavoriteLeague(request: FavoriteLeagueRequest): Result2<Unit?> = call { bettingApi.addFavoriteLeague(request) }

    suspend fun removeFavoriteLeague(request: FavoriteLeagueRequest): Result2<Unit?> = call { bettingApi.removeFavoriteLeague(request) }

    /** One casino tournament with its leader board (FavoriteLeagueUseCases.getCasinoTournament, over the favourites store). */
    suspend fun getCasinoTournament(request: be.evvaria.meridianbet.core.api.dto.request.GetCasinoTournamentRequest): Result2<be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI?> =
        call { bettingApi.getCasinoTournament(request.id, request.betshopId, request.accountId) }.let { if (it is Success) Success(it.data?.payload) else it as Failure }

    /** The player joins a casino tournament (bets.BetRepository.joinTournament, over the favourites store the DI hands it). */
    suspend fun joinCasinoTournament(value: be.evvaria.meridianbet.core.usecase.model.JoinCasinoTournamentValue): Result2<Unit?> = call { bettingApi.joinCasinoTournament(value) }

    private fun <R, T> read(result: Result2<R?>, payload: (R) -> JsonElement?, type: Class<T>): Result2<T?> = when (result) {
        is Success -> Success(result.data?.let(payload)?.let { gson.fromJson(it, type) })
        else -> result as Failure
    }

    private fun <T> Result2<Array<T>?>.toList(): Result2<List<T>?> = if (this is Success) Success(data?.toList()) else this as Failure
}
