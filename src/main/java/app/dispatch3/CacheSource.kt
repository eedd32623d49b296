package app.dispatch3

import api.service.PaymentApi
import be.evvaria.meridianbet.core.api.dto.response.streaming.GetStreamingEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.streaming.StreamingInfoResponse
import result.Failure
import result.Result2
import retrofit2.Retrofit
import validation.errors.MessageError

/** The payment-host endpoints' remote source (DependencyProvider 80 as StatusRemoteSource), held by CacheHolder. */
class CacheSource(val api: PaymentApi, val retrofit: Retrofit) {

    /**
     * The streaming provider's answers that StreamingRepository reads (the streams of a sport's events, the live stream sources):
     * no file names that service's address or paths, so both end with a failure that says so and the app shows no streams.
     */
    suspend fun fetchStreamingEvents(sportId: Long, countryCode: String): Result2<GetStreamingEventsResponse?> = Failure(MessageError("source unknown"))

    suspend fun getStreamingInfo(): Result2<StreamingInfoResponse?> = Failure(MessageError("source unknown"))
}
