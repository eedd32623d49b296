package be.evvaria.meridianbet.core.api.dto.response.streaming

/** The stream sources by key (StreamingRepository.fetchStreamingInfo): the live games each shows and the web sites it serves. */
class StreamingInfoResponse : HashMap<String, StreamingInfo>()

class StreamingInfo(val live: List<LiveGame>, val webSites: List<String>, val group: StreamGroup?)

class LiveGame(val liveGameId: String?)

class StreamGroup(val ws: String?, val http: String?)
