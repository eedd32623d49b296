package api.service

import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import be.evvaria.meridianbet.core.api.dto.request.LaunchCasinoGameRequest
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoFavouritesPayload
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGamesPayload
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoPagePayload
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSearchGamesModel
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSectionGamesPayload
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSectionResponse
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The API on the casino host (the DI builds it from the Retrofit on MeridianConfig.casinoHostUrl):
 * casino pages, sections and games, launches, favourites and recently played games.
 */
interface RegistrationApi {

    @GET("v1/pages/{pageId}/sections")
    suspend fun fetchSectionsByPage(@Path("pageId") pageId: Int): Response<CasinoResponse<CasinoPagePayload>>

    /** The sections of a page named by its code (e.g. SEARCH_CONTENT), each with its games. */
    @GET("v1/sections")
    suspend fun getSectionsForPage(@Query("page") page: String): Response<CasinoResponse<List<CasinoSectionResponse>>>

    @GET("v1/sections/{sectionId}/games")
    suspend fun fetchGamesBySectionAndPage(
        @Path("sectionId") sectionId: Int,
        @Query("pageId") pageId: Int,
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("providerIds") providerIds: List<Long>,
    ): Response<CasinoResponse<CasinoSectionGamesPayload>>

    @POST("v1/games/{gameId}/launch")
    suspend fun launchGame(@Path("gameId") gameId: Int, @Body request: LaunchCasinoGameRequest): Response<CasinoResponse<CasinoGamesPayload>>

    @GET("v1/games")
    suspend fun searchGames(@Query("search") search: String): Response<CasinoResponse<CasinoSearchGamesModel>>

    @GET("v1/favourites")
    suspend fun fetchFavourites(): Response<CasinoResponse<CasinoFavouritesPayload>>

    /** Answers the player's favourite games after the change. */
    @POST("v1/favourites")
    suspend fun setGameFavourite(@Body request: AddRemoveCasinoGameToFavouritesRequest): Response<CasinoResponse<List<CasinoGameModel>>>

    @DELETE("v1/favourites/{gameId}")
    suspend fun removeGameFavourite(@Path("gameId") gameId: Int): Response<CasinoResponse<List<CasinoGameModel>>>

    @GET("v1/recently-played")
    suspend fun fetchRecentlyPlayed(): Response<CasinoResponse<CasinoFavouritesPayload>>

    /** A jackpot feed at its own address (the configuration's amusnetJackpotFeedURL / bigjackpotURL), its JSON as sent. */
    @GET
    suspend fun fetchJackpotFeed(@Url url: String): Response<com.google.gson.JsonElement>
}
