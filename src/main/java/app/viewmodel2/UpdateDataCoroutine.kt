package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import kotlinx.coroutines.CoroutineScope
import result.Success

/**
 * The region screen's list by time (PaymentViewModel.resultLive; SportRegionFragment shows it when the events are listed by
 * time): kind 0 (submitFirst) loads the first page of the sport's region ([firstPage]) or its next page (the screen's
 * paging), kind 1 (refreshItems) loads the region's first page again, only [leagueId]'s events when one is chosen (-1: all).
 */
class UpdateDataCoroutine private constructor(
    private val viewModel: PaymentViewModel,
    private val sportId: Long,
    private val regionId: Long,
    private val firstPage: Boolean,
    private val leagueId: Long,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: PaymentViewModel, sportId: Long, regionId: Long, firstPage: Boolean) :
        this(viewModel, sportId, regionId, firstPage, -1L, 0)

    /** refreshItems(regionId, leagueId, showAll): the sport is the one of the region's last load; showAll is not read. */
    constructor(viewModel: PaymentViewModel, regionId: Long, showAll: Boolean, leagueId: Long, kind: Int) :
        this(viewModel, viewModel.regionSportId, regionId, true, leagueId, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val page = if (firstPage) 0 else viewModel.regionPage + 1
        viewModel.regionSportId = sportId
        val request = GetStandardByRegionRequest(sportId, regionId, false, false, viewModel.filter, page.toLong())
        val result = viewModel.betUseCase.fetchStandardsByRegion(request, leagueId)
        if (firstPage || result is Success) viewModel.regionPage = page
        postWrapped(result, viewModel.resultLive)
        if (kind == 0) viewModel.isLoadingFirst = false
    }
}
