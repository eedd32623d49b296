package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON). */
class RemoveBraraTroFromTicketRequest(val betBoostGroupId: Int, val betBoostId: String)
