package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON). */
class PayoutRetailTicketRequest(val ticketCode: String, val pin: Int)
