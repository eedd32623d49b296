package be.evvaria.meridianbet.core.usecase.model

/**
 * The pre-match events of a sport's region to read (LiveEventsViewModel.regionIdLiveData / standardIdLiveData, EventLiveDataMapper
 * kinds 3/4): [isTime] as in GetStandardEventValue; [addHeader] / [addBottomPadding] shape the mapped list (Mappers.toEventList), and
 * EventByRegionLambda's kind 0 turns the header off and the padding on, so by default the list has a header and no padding.
 */
data class GetStandardEventByRegionValue(
    val sportId: Long,
    val regionId: Long,
    val isTime: Boolean,
    var addHeader: Boolean = true,
    var addBottomPadding: Boolean = false,
)
