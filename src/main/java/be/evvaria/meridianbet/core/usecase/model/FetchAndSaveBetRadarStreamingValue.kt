package be.evvaria.meridianbet.core.usecase.model

/** The sport whose streaming events are fetched; with [shouldDelay] the fetch repeats every minute. */
data class FetchAndSaveBetRadarStreamingValue(val sportId: Long, val shouldDelay: Boolean = false)
