package api.service

import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.LastCancelPaymentResponse
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.usecase.model.GetMonriSelectedCardsValue
import be.evvaria.meridianbet.core.usecase.model.PayMonriUrlValue
import be.evvaria.meridianbet.core.room.model.PaymentModel
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The Retrofit service of the arena Retrofit (DependencyProvider 86-89), whose base URL is the configuration's paymentHostUrl:
 * the payment endpoints that the payment repository (SessionRepository's EmitSourceHost) calls. The server wraps its data in "payload".
 */
interface ArenaApi {
    @GET("v1/methods")
    suspend fun getPaymentMethods(): Response<CasinoResponse<List<PaymentModel>>>

    /** Releases the reserved funds: the server cancels the pending withdrawals and answers how many and how much per currency. */
    @POST("v1/withdrawals/cancel-pending")
    suspend fun getLastCancelPayment(): Response<CasinoResponse<LastCancelPaymentResponse>>

    @POST("v1/monri/cards")
    suspend fun getMonriCards(@Body request: GetMonriCardsRequest): Response<CasinoResponse<List<MonriCardUI>>>

    @GET("v1/phone-numbers")
    suspend fun getPaymentPhoneNumbers(
        @Query("paymentProviderId") paymentProviderId: String,
        @Query("type") type: String,
    ): Response<CasinoResponse<List<String>>>

    @DELETE("v1/phone-numbers")
    suspend fun deletePaymentPhoneNumbers(
        @Query("number") number: String,
        @Query("paymentProviderId") paymentProviderId: String,
        @Query("type") type: String,
    ): Response<CasinoResponse<List<String>>>

    /** A PaySpot list (cities, or one city's locations) from a URL that the payment method's client parameters give. */
    @GET
    suspend fun fetchPaySpotProxy(@Url url: String): Response<CasinoResponse<JsonElement>>

    @POST("v1/monri/customer-cards")
    suspend fun getMonriSelectedCards(@Body value: GetMonriSelectedCardsValue): Response<CasinoResponse<List<MonriCardUI>>>

    /** Pays a pending deposit through Monri; the answer is the payment (status, and redirectUrl for a new card). */
    @POST("v1/deposit/{paymentId}/monri")
    suspend fun payMonri(@Path("paymentId") paymentId: String, @Body value: PayMonriUrlValue): Response<CasinoResponse<JsonElement>>

    /** A Fenretia order (its reference): the countries its card form allows. */
    @GET("v1/fenretia/{reference}")
    suspend fun getFenretia(@Path("reference") reference: Int): Response<CasinoResponse<JsonElement>>

    /** Pays a Fenretia order with the card form's values (row id -> value); the answer is the payment. */
    @POST("v1/fenretia/{reference}")
    suspend fun payFenretia(@Path("reference") reference: Int, @Body values: Map<String, String>): Response<CasinoResponse<JsonElement>>

    /** One payment: status (PENDING, COMPLETED, CANCELLED) and, while pending, the provider page's redirectUrl. */
    @GET("v1/deposit/{paymentId}")
    suspend fun getPayment(@Path("paymentId") paymentId: String): Response<CasinoResponse<JsonElement>>

    /** Opens a deposit (method, amount, the form's values): the payment with its status and, when the player pays on the provider's page, its redirectUrl. */
    @POST("v1/deposit")
    suspend fun deposit(@Body body: JsonObject): Response<CasinoResponse<JsonElement>>

    /** Asks for a withdrawal (method, amount, the bank account and the form's values). */
    @POST("v1/withdraw")
    suspend fun withdraw(@Body body: JsonObject): Response<CasinoResponse<JsonElement>>

    /** The player's saved cards (id, maskedPan, expiry, brand). */
    @GET("v1/saved-cards")
    suspend fun getSavedCards(): Response<CasinoResponse<JsonElement>>

    /** Forgets a saved card; answers the cards left. */
    @DELETE("v1/saved-cards/{id}")
    suspend fun deleteSavedCard(@Path("id") id: String): Response<CasinoResponse<JsonElement>>

    /** A player's saved AllSecure cards of one method forgotten (ViewModelActionCoroutine kind 22). */
    @HTTP(method = "DELETE", path = "v1/allsecure/cards/{referenceId}", hasBody = true)
    suspend fun deleteAllGalviRen(@Path("referenceId") referenceId: String, @Body request: be.evvaria.meridianbet.core.api.dto.request.DeleteAllSecureCardRequest): Response<CasinoResponse<JsonElement>>

    /** A saved Monri card forgotten (kind 23). */
    @POST("v1/monri/cards/delete")
    suspend fun deleteMonriCard(@Body request: be.evvaria.meridianbet.core.api.dto.request.DeleteMonriCardRequest): Response<CasinoResponse<JsonElement>>

    /** A saved Viva card forgotten, and the saved Viva cards, on the method's savedCardBaseUrl (kind 24 and the last kind). */
    @DELETE
    suspend fun deleteVivaSecureCard(@Url url: String): Response<CasinoResponse<JsonElement>>

    @GET
    suspend fun fetchVivaSavedCards(@Url url: String): Response<CasinoResponse<JsonElement>>
}
