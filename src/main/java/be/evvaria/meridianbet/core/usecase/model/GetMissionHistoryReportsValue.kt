package be.evvaria.meridianbet.core.usecase.model

/** The mission points history to show: from and to (epoch millis) and the transaction types asked for. */
data class GetMissionHistoryReportsValue(val dateFrom: Long, val dateTo: Long, val types: List<String>)
