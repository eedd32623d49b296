package be.evvaria.meridianbet.core.api.dto.request

/**
 * Body the betting API takes for this call (Gson writes it as JSON): the ticket's system type (1 system, 2 system in system),
 * the stake of each chosen system by its size, and the ticket's whole amount.
 */
class SystemTicketRequestV3(val systemType: Int, val combinations: Map<String, Double>, val amount: Double)
