package app.viewmodel2

import android.app.Application
import api.service.BettingApi
import app.network.errors.ResponseErrorMapper
import dagger.hilt.android.EntryPointAccessors
import resource.Resource
import result.Failure
import result.Result2
import result.Success
import retrofit2.Response
import validation.errors.MessageError

/** The app component's betting API, for the view models that the default factory builds. */
internal fun Application.bettingApi(): BettingApi =
    EntryPointAccessors.fromApplication(this, UserViewModel.BettingApiEntryPoint::class.java).bettingApi()

/** One betting API call: the body, or the refusal as the app's error mapper reads it. */
internal suspend fun <T> call(request: suspend () -> Response<T>): Result2<T?> = try {
    val response = request()
    if (response.isSuccessful) Success(response.body())
    else ResponseErrorMapper(response).toErrorResult()
} catch (e: Exception) {
    Failure(MessageError(e.message ?: e.toString()))
}

/** The same call as a screen's resource. */
internal suspend fun <T> apiCall(request: suspend () -> Response<T>): Resource<T?> = Resource(call(request))

/** The same resource with its data mapped; a failure stays as it is. */
internal fun <T, R> Resource<T>.mapData(transform: (T) -> R): Resource<R> =
    Resource(when (val r = result) { is Success -> Success(transform(r.data)); is Failure -> r; else -> r as Result2<R> })
