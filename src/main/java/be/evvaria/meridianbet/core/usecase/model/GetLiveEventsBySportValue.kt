package be.evvaria.meridianbet.core.usecase.model

/** The live events of one sport (optionally narrowed to one region) that a live list polls or loads. */
data class GetLiveEventsBySportValue(
    val sportId: Long,
    val regionId: Long? = null,
)
