package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON): the market (game) of the event marked or unmarked as a favourite. */
class SetGameToFavouriteRequest(val eventId: Long, val gameId: Long)
