package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.betting.EventRepository
import app.casino.CasinoNavigationUseCase
import be.evvaria.meridianbet.core.api.dto.request.SetGameToFavouriteRequest
import app.betting.BalanceHolder
import app.betting.ListSubmitter
import be.evvaria.meridianbet.core.api.dto.response.search.Header
import be.evvaria.meridianbet.core.api.dto.response.search.Market
import be.evvaria.meridianbet.core.api.dto.response.search.Selection
import be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import be.evvaria.meridianbet.core.api.dto.response.search.mapToUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.modelui.BetBuilderUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.api.dto.request.betbuilder.BetBuilderRequest
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import com.google.gson.Gson
import registration.validators.ProfileRepository
import event.DeltaRepository
import events.EventListHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resource.Resource
import result.Success

/**
 * The match screen's markets view model (SingleEventFragment takes it as `matchViewModel` and `streamViewModel`: one
 * instance per screen). It holds the screen's market state: the shown event, the event's game groups and the selected
 * one, the search text, the bet-builder switch ([filterActive]); the market rows the screen's observers hand back
 * ([postMarkets] / [updateMarkets]) are posted to the lists the screen shows ([selectedMarket] / [expandedMarkets]).
 * It reads the event's markets ([playerMarkets]: the event's stored games through the first commit's GamesByEventLiveData and
 * [appRepository], the games-by-event use case AppRepository kind 7; searched: [searchState]) and marks favourite markets through
 * the betting API. Built by ServiceFactory case 18 (its argument order); the markets / odds sources and the continuation store
 * (gamesMarketsDataSource, gamesOddsDataSource, gamesContinuationStore) are kept as given. [dataSource] (gamesByEventDataSource) holds the app's ListSubmitter, whose bet-builder sink
 * follows the shown event (SportGroupObserver sets it).
 */
class GamesByEventViewModel(
    val profileRepository: ProfileRepository,
    val dataSource: EventListHolder,
    val appRepository: app.casino.AppRepository,
    val marketsDataSource: event.EventSourceWrapper?,
    val oddsDataSource: event.DeltaRepository?,
    val continuationStore: fetch.ContinuationProvider?,
    val casinoNavigationUseCase: CasinoNavigationUseCase,
) : ViewModel() {

    var eventId: Long = -1
    var currentEventId: Long = -1
    var isLoading = false
    var searchQuery = ""
    var groups: List<GroupGameHeaderUI> = emptyList()
    var selectedGroup: GroupGameHeaderUI? = null
    /** The group shown before the bet builder was switched on; shown again when it is switched off. */
    var currentHeader: GroupGameHeaderUI? = null
    var skipGroupUpdates = false
    var selectionLive: List<Any?> = emptyList()
    /** The bet-builder switch of the screen. */
    var filterActive = false
    val isBetBuilderActive get() = filterActive

    /** Whether the event's groups hold a "BetBuilder" group (the screen shows its switch then). */
    val hasBetBuilderGroup = MutableLiveData<Resource<Boolean>>()
    val gameGroups get() = hasBetBuilderGroup
    val eventIdLive = MutableLiveData<Long>()
    val refreshRetrofitObservers = MutableLiveData<Unit>()
    /** The search text the game-group strip highlights. */
    val favoriteGames = MutableLiveData<Resource<String>>()
    val selectedMarket = MutableLiveData<Resource<List<Any?>>>()
    val expandedMarkets = MutableLiveData<Resource<List<Any?>>>()

    /** A market's favourite mark as the server answered it (the screen sends the player to the login on an error). */
    val favoriteToggle = MutableLiveData<Resource<Any?>>()

    /** The betting API: the casino navigation use case ServiceFactory hands in holds the event DeltaRepository (A2 createCasinoNavigationUseCase3). */
    private val events get() = (casinoNavigationUseCase.part3 as DeltaRepository).first as EventRepository
    private val api get() = events.remoteSource.api

    /** Marks ([isSelected]) or unmarks the market [gameId] of the event [eventId] as a favourite. */
    fun selectGameById(gameId: Long, isSelected: Boolean, eventId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = SetGameToFavouriteRequest(eventId, gameId)
            favoriteToggle.postValue(apiCall { if (isSelected) api.addFavoriteGame(request) else api.removeFavoriteGame(request) })
        }
    }

    /** The rows of the shown event's markets last read (the search filters them). */
    var marketRows: List<SelectionGroupUI> = emptyList()

    /** The shown event's sport (its payload's header), which GamesByEventLiveData puts in its state. */
    var sportId: Long = -1

    /** The template branch's games (GamesByEventLiveData, any target but 0) as last read, and the favourite ones among them. */
    var allTemplates: List<GameModel> = emptyList()
    var mostPlayedGames: List<GameModel> = emptyList()
    fun getMostPlayedGames(template: List<GameModel>) { mostPlayedGames = template.filter { it.favourite == true } }

    /**
     * The shown event's markets, one row per market, each time [eventIdLive] gets the event: its payload (mobile/v2/events/{id}:
     * first from the screen's own event load) is stored ([storeGames]), then the first commit's GamesByEventLiveData (target 0)
     * emits the stored games of the event (AppRepository.getGamesByEvent, again on each change of the games); only the selected
     * group's templates when a group is selected.
     */
    val playerMarkets: LiveData<Resource<List<MatchDetailsUI>>> = eventIdLive.switchMap { eventId ->
        liveData<MyResult<GamesByEventState>>(Dispatchers.IO) {
            storeGames(eventId)
            GamesByEventLiveData(0, this@GamesByEventViewModel, GetGamesByEventValue(eventId, emptyList())).emitGamesByEvent(this)
        }.map { Resource(Success(rows(it as GamesByEventState))) }
    }

    /** The rows whose market name holds the search text ([search]). */
    val searchState: LiveData<Resource<List<MatchDetailsUI>>> = favoriteGames.map { query ->
        val text = (query.result as? Success)?.data.orEmpty()
        Resource(Success(withHeaders(marketRows.filter { it.gameName.orEmpty().contains(text, ignoreCase = true) })))
    }

    /** The market template of each row's game (collapsedId), for its header row. */
    private val templateOf = HashMap<String, Long?>()

    /** Each market row under its game's header row (the market list draws the name and collapses the game's rows on a tap). */
    private fun withHeaders(rows: List<SelectionGroupUI>): List<MatchDetailsUI> =
        rows.flatMap { listOf(GameHeaderUI(it.collapsedId, it.gameName.orEmpty(), templateOf[it.collapsedId] ?: 0L, false), it) }

    /**
     * The payload the screen's event load (LiveEventsViewModel.loadEventData) fetched for this event, taken once, else fetched
     * here, stored for GamesByEventLiveData: its game groups (event_game_group_header, in their order; a group that names no
     * templates, as the server's "All", and an event without groups get all the event's templates) and its markets as the
     * event's games (game: the games writer of [dataSource]'s ListSubmitter), the groups through [appRepository]'s
     * (AppRepository kind 7). The game groups also go to the screen's group strip ([searchResults]). When the event cannot be
     * fetched, the stored games stay.
     */
    private suspend fun storeGames(eventId: Long) {
        val payload = (events.localSource.lastEvent?.takeIf { it.first == eventId }?.let { events.localSource.lastEvent = null; it.second }
            ?: (call { api.getSingleEvent(eventId) } as? Success)?.data?.payload)
        val event = payload?.takeIf { it.isJsonObject }?.asJsonObject ?: return
        // The event's game groups, as the server gives them (the screen's group strip; a "BetBuilder" group offers the bet builder).
        val groups = event.get("groups")?.let { Gson().fromJson(it, Array<GroupGameHeaderUI>::class.java).toList() }
        groups?.let { searchResults.postValue(Resource(Success(it))) }
        val markets = event.get("markets")?.let { Gson().fromJson(it, Array<Market>::class.java).toList() }.orEmpty()
        sportId = event.get("eventHeader")?.let { Gson().fromJson(it, Header::class.java) }?.sport?.sportId ?: sportId
        val templates = markets.mapNotNull { it.templateId }.distinct()
        (appRepository.second as BalanceHolder).balanceStore.saveList(groups.orEmpty().ifEmpty { listOf(GroupGameHeaderUI("All", emptyList())) }
            .mapIndexed { order, group -> EventGameGroupHeaderModel(eventId, group.groupName, group.templatesIds.ifEmpty { templates }, false, order) })
        (dataSource.listSubmitter as ListSubmitter).source.saveItems(markets.mapIndexed { order, market ->
            val gameId = market.marketId ?: 0L
            GameModel(gameId = gameId, active = true, gameName = market.name.orEmpty(), selections = market.selections.mapIndexed { index, it ->
                SelectionModel(it.selectionId, it.name.orEmpty(), it.price ?: 0.0, it.inTicket, index, gameId, eventId, false, 0, it.state.orEmpty(),
                    "", market.name, it.gameTemplateId)
            }, selectionsSize = market.selections.size, templateId = market.templateId ?: -1L, orderNumber = order, eventId = eventId, sportId = sportId)
        })
    }

    /** The stored games of the state as the screen's rows; with the bet-builder switch on, the bet builder's markets, whose selections go to the bet builder (custom bets). */
    private fun rows(state: GamesByEventState): List<MatchDetailsUI> {
        val games = (state.eventTemplates as? List<*>).orEmpty().filterIsInstance<GameModel>()
        val templates = (if (filterActive) groups.find { it.groupName == "BetBuilder" } else selectedGroup)?.templatesIds.orEmpty()
        marketRows = games.filter { templates.isEmpty() || it.templateId in templates }.map { game ->
            templateOf[game.gameId.toString()] = game.templateId
            game.marketRow(game.selections.map { Selection(it.id, it.name, it.gameTemplateId ?: 0L, it.price, it.state, it.inTicket) }.mapToUI()
                .map { it.copy(priceValue = it.price.toDoubleOrNull() ?: 0.0, isCustomBet = filterActive) })
        }
        return withHeaders(marketRows)
    }

    /** The league screen's outright tab (LeagueSportFragment): the league's outright games from the server; the screen redraws on each answer. */
    val gamesLiveData = MutableLiveData<GetGamesByOutrightValue>()
    val gamesResultLiveData: LiveData<Resource<Any?>> = gamesLiveData.switchMap { value ->
        liveData<Resource<Any?>>(Dispatchers.IO) { emit(apiCall { api.getSingleOutright(value.sportId, value.leagueId, value.regionId) }) }
    }

    @JvmName("showEvent")
    fun setEventId(eventId: Long) {
        this.eventId = eventId
        currentEventId = eventId
    }

    fun selectGroup(group: GroupGameHeaderUI) {
        selectedGroup = group
        currentHeader = group
        reload()
    }

    fun showHeader(header: GroupGameHeaderUI) = selectGroup(header)

    fun clearFilters() {
        selectedGroup = null
        selectionLive = emptyList()
    }

    fun search(text: String) {
        searchQuery = text
        favoriteGames.postValue(Resource(Success(text)))
    }

    /** The event's market rows (unfiltered or searched): posted once no newer rows came for 120 ms (DelayedPostCoroutine 3, then 0). */
    fun postMarkets(rows: List<Any?>) {
        viewModelScope.launch { DelayedPostCoroutine(this@GamesByEventViewModel, rows, 3).execute() }
    }

    /** The bet builder's market rows, likewise (DelayedPostCoroutine 2, then 1). */
    fun updateMarkets(rows: List<Any?>) {
        viewModelScope.launch { DelayedPostCoroutine(this@GamesByEventViewModel, rows, 2).execute() }
    }

    /** The delayed posts' jobs and lists, under the names DelayedPostCoroutine reads. */
    var updateJob: Job? = null
    var fetchJob: Job? = null
    val resultsLiveData get() = selectedMarket
    val stateLiveData get() = expandedMarkets

    /** Loads the shown event's markets again. */
    fun reload() = eventIdLive.postValue(eventId)

    fun reloadBetBuilder() = reload()

    /** The bet builder's market rows: the shown event's markets (the screen lists them while its bet-builder switch is on). */
    val loadingState get() = playerMarkets
    /** The event's game groups (searchResults, from the event's payload) and those of its bet builder (marketGroups: nothing posts them yet). */
    val searchResults = MutableLiveData<Resource<List<GroupGameHeaderUI>>>()
    val marketGroups = MutableLiveData<Resource<List<GroupGameHeaderUI>>>()

    /** The bet builder's picks (by selection id) with their prices; no route of the stand-in answers v1/betbuilder, so it is kept here. */
    private val picks = LinkedHashMap<String, Pair<BetBuilderRequest, Double>>()
    /** Whether the bet builder holds picks (the screen shows its dialog then). */
    val selections = MutableLiveData<Resource<Boolean>>()
    val betBuilderState = MutableLiveData<Resource<BetBuilderUI>>()

    /** A tapped selection goes into the bet builder, or out of it when it is picked already. */
    fun uiActionCreatePlaceBetBuilder(selection: SelectionUI) {
        val gameName = marketRows.firstOrNull { row -> row.selections.orEmpty().any { it.id == selection.id } }?.gameName
        if (picks.remove(selection.id) == null) picks[selection.id] = BetBuilderRequest(selection.id, selection.id, selection.event_id,
            selection.gameId, selection.marketId, null, null, null, gameName, selection.name, null, null) to selection.priceValue
        fetchRequirements()
    }

    /** A pick tapped in the bet builder's dialog is taken out. */
    fun doAction(id: String) {
        picks.remove(id)
        fetchRequirements()
    }

    /** The bet builder as its dialog shows it: the picks, their prices multiplied, placeable from two picks on. */
    fun fetchRequirements() {
        val list = picks.values.toList()
        betBuilderState.postValue(Resource(Success(BetBuilderUI(if (list.isEmpty()) 0.0 else list.fold(1.0) { total, it -> total * it.second },
            list.size, list.map { it.first }, list.size > 1))))
        selections.postValue(Resource(Success(list.isNotEmpty())))
    }
}

/** A game's market row with [selections] as the screen shows them; its header (GameHeaderUI) collapses it by the game's id. */
internal fun GameModel.marketRow(selections: List<SelectionUI>) =
    SelectionGroupUI("${eventId}_$gameId", gameId.toString(), gameName, selections, 1, false, null, null, 0)
