package be.evvaria.meridianbet.core.api.dto.response.streaming

/** The streaming events of one sport: which stream shows which event (StreamingRepository.fetchStreamIds). */
class GetStreamingEventsResponse : ArrayList<StreamingEventResponse>()

class StreamingEventResponse(val eventId: String, val streamId: String)
