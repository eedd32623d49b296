/*
 * Adapts BettingApi calls into Result2 values for virtual-game selections, active event lists and
 * results. Each method makes one service call, hands the response to ResponseErrorMapper and
 * returns its toErrorResult. Callers therefore receive either the mapped Success or a Failure, and
 * never an exception from the request. The methods share no state beyond the injected service.
 */
package app.auth

import java.util.ArrayList
import be.evvaria.meridianbet.core.api.dto.request.AddVirtualGameOnTicketRequest
import be.evvaria.meridianbet.core.api.dto.response.VirtualEventItem

import retrofit2.Retrofit

import result.Failure
import result.Result2
import validation.errors.ExceptionError
import app.network.errors.ResponseErrorMapper
import api.service.BettingApi

class RemoteDataSource(
    private val service: BettingApi,
    retrofit: Retrofit
) {

    /**
     * Every call follows the same pattern: ResponseErrorMapper turns the response into a Result, and
     * any exception thrown by the request becomes an ExceptionError Failure instead of
     * propagating. Note that catching Exception also catches coroutine cancellation.
     */
    suspend fun postList(t: ArrayList<AddVirtualGameOnTicketRequest>): Result2<Any> {
        return try {
            // The payload is typed Any, so callers must cast whatever the mapper places in
            // Success.
            ResponseErrorMapper(service.addVirtualGameSelections(t)).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }

    /**
     * The list inside Success is declared nullable, so callers must handle a null list apart from
     * an empty one.
     */
    suspend fun fetchList(): Result2<List<VirtualEventItem>?> {
        return try {
            ResponseErrorMapper(service.getActiveKeno()).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }

    suspend fun fetchSummary(): Result2<List<VirtualEventItem>?> {
        return try {
            ResponseErrorMapper(service.getActiveLuckySix()).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }

    /**
     * Only the outcome matters here: the payload is Unit? and carries no results data.
     */
    suspend fun fetchDetails(): Result2<Unit?> {
        return try {
            ResponseErrorMapper(service.getLuckySixResults()).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }

    suspend fun fetchProfile(): Result2<List<VirtualEventItem>?> {
        return try {
            ResponseErrorMapper(service.getActiveVirtualDogs()).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }

    suspend fun fetchHistory(): Result2<List<VirtualEventItem>?> {
        return try {
            ResponseErrorMapper(service.getActiveVirtualHorses()).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }

    /**
     * Unlike fetchDetails, the Success payload here is a non-null Unit.
     */
    suspend fun fetchSettings(): Result2<Unit> {
        return try {
            ResponseErrorMapper(service.getGalveBexResults()).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }
}
