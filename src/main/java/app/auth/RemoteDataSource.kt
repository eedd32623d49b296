package app.auth

import java.util.ArrayList

import retrofit2.Retrofit

import dh.Failure
import dh.Result
import validation.errors.ErrorRequest
import validation.errors.ExceptionError
import app.network.errors.ResponseHandler
import api.service.BettingApi

/**
 * The retrofit parameter is not a property and is not used in the shown code.
 */
class RemoteDataSource(
    private val service: BettingApi,
    retrofit: Retrofit
) {

    /**
     * Every call follows the same pattern: ResponseHandler turns the response into a Result, and
     * any exception thrown by the request becomes an ExceptionError Failure instead of
     * propagating. Note that catching Exception also catches coroutine cancellation.
     */
    suspend fun postList(t: ArrayList<Any>): Result<Any, ErrorRequest> {
        return try {
            ResponseHandler(service.addVirtualGameSelections(t)).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }

    suspend fun fetchList(): Result<Unit, ErrorRequest> {
        return try {
            ResponseHandler(service.getActiveKeno()).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }

    suspend fun fetchSummary(): Result<Unit, ErrorRequest> {
        return try {
            ResponseHandler(service.getActiveLuckySix()).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }

    /**
     * Unlike the other fetches, the success value here is declared nullable.
     */
    suspend fun fetchDetails(): Result<Unit?, ErrorRequest> {
        return try {
            ResponseHandler(service.getLuckySixResults()).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }

    suspend fun fetchProfile(): Result<Unit, ErrorRequest> {
        return try {
            ResponseHandler(service.getActiveVirtualDogs()).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }

    suspend fun fetchHistory(): Result<Unit, ErrorRequest> {
        return try {
            ResponseHandler(service.getActiveVirtualHorses()).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }

    suspend fun fetchSettings(): Result<Unit, ErrorRequest> {
        return try {
            ResponseHandler(service.getGalveBexResults()).toErrorResult()
        } catch (ex: Exception) {
            Failure(ExceptionError(ex))
        }
    }
}
