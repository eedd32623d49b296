package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.datasource.RemoteDataSource
import app.sync.AccountRepository
import app.sync.activeKeno
import be.evvaria.meridianbet.core.api.dto.response.VirtualEventItem
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue
import event.DeltaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource
import result.Success

/**
 * The virtual games' view model (ServiceFactory case 35 builds it with these arguments). Here: keno's other games, the markets of the
 * active keno draw that the keno other-games screen (KenoOtherFragment, keno.ui.KenoOtherCallback) lists; the keno board's picks and
 * their way onto the ticket (KenoBallsFragment, through the first commit's KenoBallBlock).
 */
class GalveBexViewModel(
    val eventRepository: DeltaRepository,
    val remoteDataSource: RemoteDataSource,
    val accountRepository: AccountRepository,
) : ViewModel() {

    /** The active keno draws as the server sends them (mobile/v1/keno/active), with their games. */
    private suspend fun activeKeno(): List<VirtualEventItem> = (remoteDataSource.api.activeKeno() as? Success)?.data.orEmpty()

    /** SuspendTaskBlock 14's use case: the race board's state, whose picks give a selection type's label. */
    val racingTypeUseCase get() = this
    val racingState = RacingState()

    /** SuspendTaskBlock 14's label of the asked selection type ("In first two", "In first three", or their combination forms). */
    val racingTypeResult = MutableLiveData<Resource<String>>()

    /** SuspendTaskBlock 15's use case: lucky six combinations put on the ticket (the account repository's virtual-game picks). */
    val addVirtualGameUseCase get() = accountRepository

    /** ViewModelCoroutine.nextEvent's use case: the active draw that starts next after the value's current one (none: the first). */
    val nextEventUseCase get() = this

    suspend fun getNextEvent(value: be.evvaria.meridianbet.core.usecase.model.GetNextEventValue) = activeKeno().map { it.galveBexModel }.let { draws ->
        val current = draws.firstOrNull { it.id == value.currentEventId }
        draws.filter { current == null || it.startTime > current.startTime }.minByOrNull { it.startTime }
    }

    /** The keno draw the other-games screen shows: the active one. */
    val kenoEventId: LiveData<Long?> = liveData(Dispatchers.IO) { emit(activeKeno().firstOrNull()?.galveBexModel?.id) }

    /** The draw and templates whose games the screen asks for (KenoOtherCallback posts it, then starts [loadGames]). */
    @JvmField
    val kenoOtherGamesValue = MutableLiveData<GetKenoOtherGamesValue>()

    /** The games of the keno draw last loaded. */
    private val kenoGames = MutableLiveData<List<GameModel>>()

    /** The asked draw's games, each under its game's header row (LiveDataMapper 0: ValueTask 23 emits [kenoOtherGamesOf] the value). */
    @Suppress("UNCHECKED_CAST")
    val kenoOtherGames: LiveData<List<MatchDetailsUI>> = kenoOtherGamesValue.switchMap { LiveDataMapper(this, 0)(it) as LiveData<List<MatchDetailsUI>> }

    /** The draw's games of the value's templates (all when it names none) as rows; the list collapses a game's rows on a tap of its header. */
    fun kenoOtherGamesOf(value: GetKenoOtherGamesValue): LiveData<List<MatchDetailsUI>> = kenoGames.map { games ->
        games.filter { it.eventId == value.eventId && (value.games.isEmpty() || it.templateId in value.games) }.flatMap { game ->
            listOf(GameHeaderUI(game.gameId.toString(), game.gameName, game.templateId, false), game.marketRow(game.selections.map { s ->
                SelectionUI(s.id, s.name, s.eventId, s.price.toString(), s.state, s.inTicket, s.price, s.displayOrder,
                    s.state == "ACTIVE", false, s.gameId, s.gameId, false)
            }))
        }
    }

    /** The keno board's picks are kept by the event repository. */
    val kenoEventRepository: DeltaRepository get() = eventRepository

    /** The board's picked balls after each tap (KenoBallBlock branch 1). */
    val kenoTarget = MutableLiveData<Resource<List<KenoBallUI>>>()

    /** The ticket after the board's picks went on it (KenoBallBlock branch 0). */
    val selections = MutableLiveData<Resource<TicketUI?>>()

    /** A tap on keno ball [number] of a board that takes [maxBalls] picks. */
    fun addSelectedKenoBall(number: Int, maxBalls: Int) {
        viewModelScope.launch { KenoBallBlock(1, this@GalveBexViewModel, number, maxBalls).invoke() }
    }

    /** Puts the board's picks on the ticket, played in [draws] draws; [numbers] is how many the board takes. */
    fun addKenoOnTicket(draws: Int, numbers: Int) {
        viewModelScope.launch(Dispatchers.IO) { KenoBallBlock(0, this@GalveBexViewModel, draws, numbers).invoke() }
    }

    /** Loads the keno draw [eventId]'s games from the server (LoadGamesContinuation). */
    suspend fun loadGames(eventId: Long) {
        kenoGames.postValue(activeKeno().firstOrNull { it.galveBexModel.id == eventId }?.gameModel.orEmpty())
    }

    /** The race picked on the virtual games screen (ResultHandler posts it, then loads its games through UpdateSelectedCoroutine 1). */
    @JvmField
    val selectedId = MutableLiveData<Long>()
}
