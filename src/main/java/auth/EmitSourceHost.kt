/*
 * Wraps the payment calls of the arena API so that callers get only the useful part of each
 * answer. Every public method passes its API request to the private payload helper, which runs it
 * through the shared call helper and reduces the response body to its payload field. The class
 * keeps no state of its own beyond the objects it is built with, so the calls can be made in any
 * order.
 */
package auth

import api.service.ArenaApi
import api.service.SocialApi
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoResponse
import be.evvaria.meridianbet.core.usecase.model.GetMonriSelectedCardsValue
import be.evvaria.meridianbet.core.usecase.model.PayMonriUrlValue
import com.google.gson.JsonObject
import result.Result2
import result.map
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The payment endpoints' remote source (DependencyProvider 136 as StreamRemoteSource): the arena Retrofit sits on the
 * configuration's paymentHostUrl; held by SessionRepository (the payment repository). Each call answers the payload or the error.
 */
class EmitSourceHost(val arenaApi: ArenaApi, val socialApi: SocialApi, val retrofit: Retrofit) {

    /**
     * A body that is missing or has no payload gives null as the data, not an error, so callers
     * must check for null as well as for a failure.
     */
    private suspend fun <T> payload(request: suspend () -> Response<CasinoResponse<T>>): Result2<T?> = call(request).map { it?.payload }

    suspend fun getPaymentMethods() = payload { arenaApi.getPaymentMethods() }

    suspend fun getLastCancelPayment() = payload { arenaApi.getLastCancelPayment() }

    suspend fun getMonriCards(request: GetMonriCardsRequest) = payload { arenaApi.getMonriCards(request) }

    /**
     * The provider id and type are passed through unchanged, so the answer is scoped to that pair.
     */
    suspend fun getPaymentPhoneNumbers(paymentProviderId: String, type: String) =
        payload { arenaApi.getPaymentPhoneNumbers(paymentProviderId, type) }

    suspend fun deletePaymentPhoneNumbers(number: String, paymentProviderId: String, type: String) =
        payload { arenaApi.deletePaymentPhoneNumbers(number, paymentProviderId, type) }

    suspend fun fetchPaySpotProxy(url: String) = payload { arenaApi.fetchPaySpotProxy(url) }

    suspend fun getMonriSelectedCards(value: GetMonriSelectedCardsValue) = payload { arenaApi.getMonriSelectedCards(value) }

    /**
     * The payment id goes to the API twice: as its own argument and again inside the value that is
     * sent.
     */
    suspend fun payMonri(value: PayMonriUrlValue) = payload { arenaApi.payMonri(value.paymentId, value) }

    suspend fun getPayment(paymentId: String) = payload { arenaApi.getPayment(paymentId) }

    suspend fun deposit(body: JsonObject) = payload { arenaApi.deposit(body) }

    suspend fun getFenretia(reference: Int) = payload { arenaApi.getFenretia(reference) }

    suspend fun payFenretia(reference: Int, values: Map<String, String>) = payload { arenaApi.payFenretia(reference, values) }

    suspend fun withdraw(body: JsonObject) = payload { arenaApi.withdraw(body) }

    suspend fun getSavedCards() = payload { arenaApi.getSavedCards() }

    suspend fun deleteSavedCard(id: String) = payload { arenaApi.deleteSavedCard(id) }

    /**
     * The reference id travels apart from the request body, which holds the rest of the delete.
     */
    suspend fun deleteAllGalviRen(referenceId: String, request: be.evvaria.meridianbet.core.api.dto.request.DeleteAllSecureCardRequest) =
        payload { arenaApi.deleteAllGalviRen(referenceId, request) }

    suspend fun deleteMonriCard(request: be.evvaria.meridianbet.core.api.dto.request.DeleteMonriCardRequest) = payload { arenaApi.deleteMonriCard(request) }

    suspend fun deleteVivaSecureCard(url: String) = payload { arenaApi.deleteVivaSecureCard(url) }

    suspend fun fetchVivaSavedCards(url: String) = payload { arenaApi.fetchVivaSavedCards(url) }
}
