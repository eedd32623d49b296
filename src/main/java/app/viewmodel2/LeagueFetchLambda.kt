package app.viewmodel2

import androidx.lifecycle.ViewModel
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.usecase.model.GetLeagueAndEventsByLeagueValue

/**
 * kind picks the request: 0 needs an EventsViewModel, 1 a PaymentViewModel, any other value a
 * LeagueListViewModel. A model of another type throws ClassCastException at the cast.
 */
class LeagueFetchLambda(private val kind: Int, private val model: ViewModel, private val sportId: Long, private val regionId: Long, private val liveOnly: Boolean, private val periodId: Long) {
    /** EventUpdateHandler's form (the league screen): its league, region and first-load flag in the fields the league kinds read. */
    constructor(model: ViewModel, sportId: Long, leagueId: Long, regionId: Long, initialLoad: Boolean, continuation: Any?, kind: Int) :
        this(kind, model, sportId, leagueId, initialLoad, regionId)

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val m = model as EventsViewModel
                val d = GetStandardByLeagueRequest(sportId, regionId, periodId, liveOnly)
                postWrapped(m.leagueSports.fetchStandardsByLeague(d), m.liveData)
                // Cleared only after the result is posted, so the loading flag stays set until a
                // result exists.
                m.isLoading = false
            }

            1 -> {
                val m = model as PaymentViewModel
                // The region request always asks for live data with filter "ALL", whatever
                // liveOnly is.
                val d = GetStandardByRegionRequest(sportId, regionId, liveOnly, live = true, filter = "ALL", periodId = periodId)
                postWrapped(m.betUseCase.fetchStandardsByRegion(d), m.resultLive)
                m.isLoadingSecond = false
            }

            else -> {
                val m = model as LeagueListViewModel
                val d = GetLeagueAndEventsByLeagueValue(sportId, regionId, periodId, liveOnly)
                postWrapped(m.leaguesRepository.fetchLeagueAndEvents(d), m.errorLiveData)
            }
        }
    }
}
