/*
 * Refreshes two shared caches from the remote source, each throttled so that a repeat call within
 * 50 seconds returns Success without a request. fetchStreamIds stores one event-id-to-stream-id
 * map per sport in SubscriptionCache. It stamps the sport's fetch time only after a response that
 * is not a Failure. When shouldDelay is set, it waits a minute and fetches again.
 * fetchStreamingInfo fills StreamSourceCache.sources, keyed by live game id, with websocket
 * addresses.
 */
package app.streaming

import be.evvaria.meridianbet.common.util.CountryCodeConverter
import be.evvaria.meridianbet.common.util.convertToLong
import be.evvaria.meridianbet.core.api.dto.response.streaming.GetStreamingEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.streaming.StreamingInfoResponse
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveBetRadarStreamingValue
import result.Failure
import result.Result2
import result.Success
import base.BaseUseCase as BaseSource
import validation.errors.ErrorCodes
import kotlinx.coroutines.delay
import app.betting.CacheHolder
import app.cache.StreamSource
import app.cache.StreamSourceCache
import app.cache.SubscriptionCache
import config.ConfigStore
import java.util.Date

class StreamingRepository(val remoteSource: CacheHolder) : BaseSource(6) {

    suspend fun fetchAndSaveStreamingValue(value: FetchAndSaveBetRadarStreamingValue): Result2<*> {
        // Waiting 60000 ms is more than the 50000 ms throttle, so the repeated fetch is not
        // skipped as too recent.
        delay(60000)
        return fetchStreamIds(value)
    }

    suspend fun fetchStreamIds(value: FetchAndSaveBetRadarStreamingValue): Result2<*> {
        val sportId = value.sportId
        // A sport that has never been fetched reads 0, so the throttle check always passes for it.
        val fetchedTime = SubscriptionCache.cache[sportId] ?: 0L
        val currentTime = Date().time

        // 50 second condition
        if (currentTime - fetchedTime < 50000) return Success(Unit)

        val config = ConfigStore.meridianConfig ?: throw RuntimeException("Configuration fail!")
        val countryCode = CountryCodeConverter.iso3CountryCodeToIso2CountryCode(config.homeCountryIso3)
            ?: ""
        val streamingEvents = try {
            remoteSource.source.fetchStreamingEvents(value.sportId, countryCode)
        } catch (e: Exception) {
            // A thrown request error becomes requestFailed instead of propagating to the caller.
            return Failure(ErrorCodes.requestFailed)
        }
        if (streamingEvents is Failure) return Failure(streamingEvents.error)

        // The time is stamped only after a non-failure result, so a failed request can be retried
        // at once.
        SubscriptionCache.cache[sportId] = System.currentTimeMillis()

        val eventMap = HashMap<Long, String>()
        (streamingEvents as Success<GetStreamingEventsResponse?>).data?.forEach { streamingEventResponse ->
            val eventId = streamingEventResponse.eventId.convertToLong()
            val streamId = streamingEventResponse.streamId
            eventMap[eventId] = streamId
        }

        // This replaces the sport's previous map as a whole. For a duplicate event id, the last
        // stream id wins.
        SubscriptionCache.subscriptions.put(sportId, eventMap)
        // With shouldDelay, this repeats about every minute until a fetch fails.
        return if (value.shouldDelay) {
            fetchAndSaveStreamingValue(value)
        } else Success(Unit)
    }

    suspend fun fetchStreamingInfo(): Result2<*> {
        val currentTime = Date().time
        // 50 second condition
        if (currentTime - StreamSourceCache.lastId < 50000) return Success(Unit)

        val streamingInfoResponse = remoteSource.source.getStreamingInfo()
        if (streamingInfoResponse is Failure) return Failure(streamingInfoResponse.error)

        // lastId holds the time of the last successful fetch, in milliseconds.
        StreamSourceCache.lastId = System.currentTimeMillis()
        (streamingInfoResponse as Success<StreamingInfoResponse?>).data?.forEach {
            val key = it.key
            val value = it.value
            if (value.live.isNotEmpty()) {
                // only the first website matching the configured streaming website counts
                for (website in value.webSites) {
                    val config = ConfigStore.meridianConfig
                        ?: throw RuntimeException("Configuration fail!")
                    if (website.equals(config.streamingWebsite, ignoreCase = true)) {
                        // A "test" key in any letter case stores nothing, but still stops the
                        // website scan.
                        if (!key.equals("test", ignoreCase = true)) {
                            // Only the first live entry is used. A missing id becomes 0, so all
                            // such entries share one slot.
                            val liveGameId = value.live[0].liveGameId?.toLong() ?: 0L
                            val ws = value.group?.ws ?: ""
                            value.group?.http
                            StreamSourceCache.sources.put(liveGameId, StreamSource().apply {
                                url = ws
                                name = ""
                            })
                        }
                        break
                    }
                }
            }
        }
        return Success(Unit)
    }
}
