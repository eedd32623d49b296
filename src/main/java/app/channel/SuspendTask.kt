/*
 * Bundles many small suspend blocks into one class whose invoke picks a branch by kind, an integer
 * fixed at construction. Each secondary constructor either fixes the kind or takes it as an
 * argument, and maps its arguments onto target, captured and index. The continuation argument is
 * accepted but never stored. Some branches read the invoke parameter, for example as a flow
 * collector or coroutine scope, while others use only the stored fields. A few branches nest
 * another block: kind 5 builds a kind 4 task and runs it inside coroutineScope, and any kind
 * outside 0 to 27 falls into the else branch.
 */
package app.channel

import account.CheckInHandler
import account.PushTokenManager
import sport.AmountFormatter
import android.net.Uri
import android.view.View
import androidx.collection.MutableObjectList
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import be.evvaria.meridianbet.core.api.dto.request.UpdateAppGalleryTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotListResponse
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.SingleEventModel
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.SaveGameValue
import be.evvaria.meridianbet.core.usecase.model.SetExpanseJackpotChannelValue
import be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue
import casino.CasinoGamesViewModel
import app.viewmodel2.CasinoViewModel
import casino.LoadGamesTask
import co.codemind.meridianbet.com.cy.R
import config.NamedConfig
import config.NumericConfig
import country.AllowedCountriesHandler
import date.DateFormatter
import event.SingleEventManager
import firebase.FirebaseTokenManager
import game.GameRepository
import socket.JackpotFeedLoader as JackpotSocketHandler
import pages.PageTask
import tasks.ViewModelTask
import token.TokenRepository
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A suspend block whose work is chosen by [kind]. Some kinds work on the block's
 * parameter, the others on [target]; [captured] and [index] hold the values they use.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask private constructor(
    val kind: Int,
    val target: Any?,
    val captured: Any?,
    val index: Int,
) : suspend (Any?) -> Any? {

    /**
     * Used when a branch needs only captured; target stays null and index is 0, so a branch that
     * casts target to a non-null type fails if built this way.
     */
    constructor(kind: Int, captured: Any?, continuation: Continuation<*>?) : this(kind, null, captured, 0)

    /**
     * General form for branches that need both target and captured; index is set to 0 here.
     */
    constructor(target: Any?, captured: Any?, continuation: Continuation<*>?, kind: Int) : this(kind, target, captured, 0)

    /**
     * Builds kind 13 with the view model as target, the page list as captured and the page id in
     * index.
     */
    constructor(index: Int, viewModel: CasinoViewModel, pages: List<*>, continuation: Continuation<*>?) :
        this(13, viewModel, pages, index)

    /**
     * Builds kind 26, which runs block against this database through useConnection.
     */
    constructor(database: RoomDatabase, block: Function1<*, *>, continuation: Continuation<*>?) :
        this(26, database, block, 0)

    /**
     * Builds kind 8; the collector goes into target and the flow into captured, the reverse of the
     * argument order, which is how branch 8 reads them.
     */
    constructor(flow: Flow<*>, collector: c30.y_2, continuation: Continuation<*>?) : this(8, collector, flow, 0)

    /**
     * Builds kind 12 with the view model as target, the state holder as captured and index passed
     * through to LoadGamesTask.
     */
    constructor(viewModel: CasinoGamesViewModel, index: Int, state: s1.b1_2, continuation: Continuation<*>?) :
        this(12, viewModel, state, index)

    /**
     * Casts target, captured and param to the types the chosen branch expects, so a kind paired
     * with the wrong values fails with ClassCastException when invoked. Branches ending in Unit
     * return Unit, and the others return whatever their final call returns.
     */
    override suspend fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                (captured as Flow<Any?>).collect(b30.s_2(param as a30.d0_2, 0))
                Unit
            }
            1 -> {
                val collector = param as FlowCollector<Any?>
                // Kind 1 creates a fresh j0_2 for each invocation and shares it with the wrapper
                // collector that forwards to the parameter.
                val ref = kotlin.jvm.internal.j0_2()
                (captured as c30.a0_2).collect(b30.v0_2(ref, collector))
            }
            2 -> {
                (target as b9.a_2).a.F(captured as Uri)
                Unit
            }
            3 -> {
                val checkIn = target as CheckInUpdateValue
                // Only a check-in whose flowName is exactly meridianbet-br-kyc is copied with
                // FAILED as the first copy argument and handed to the handler; every other flow is
                // left untouched.
                if (checkIn.flowName == "meridianbet-br-kyc") {
                    (captured as CheckInHandler).updateCheckIn(checkIn.copy("FAILED"))
                }
                Unit
            }
            4 -> {
                lr.t1_2.h(target as z2.t_2, c1.g_2(0, captured as c1.d_2, null))
                Unit
            }
            5 -> {
                // Kind 5 uses param as target and keeps the same captured value; coroutineScope
                // returns only after any children started inside it have completed.
                coroutineScope(SuspendTask(param as z2.t_2, captured as c1.d_2, null, 4))
                Unit
            }
            6 -> {
                (captured as c30.e_2).f(param as a30.d0_2)
                Unit
            }
            7 -> {
                (captured as c30.f_2).j(param as FlowCollector<Any?>)
                Unit
            }
            8 -> {
                (captured as Flow<Any?>).collect(target as c30.y_2)
                Unit
            }
            9 -> {
                // Kind 9 maps each jackpot into an ExpanseJackpotUI and passes the whole list to
                // setJackpotChannel; a null data or jackpotData gives an empty list, which is
                // still sent.
                val useCase = (target as JackpotSocketHandler).api
                val response = captured as JackpotListResponse
                val list = ArrayList<ExpanseJackpotUI>()
                val data = response.data
                if (data != null) {
                    val jackpotData = data.jackpotData
                    if (jackpotData != null) {
                        for (jackpot in jackpotData) {
                            // A missing template gives id -1 and an empty name, and the entry is
                            // kept rather than skipped.
                            val templateId = jackpot.template?.templateId ?: -1
                            val templateName = jackpot.template?.templateName ?: ""
                            val amount = AmountFormatter.format(jackpot.amount)
                            val largestAmount = AmountFormatter.format(jackpot.largestAmount)
                            // A null latestWinDate falls back to the current time and is formatted
                            // with the dd/MM/yyyy pattern.
                            val latestWinDate = DateFormatter.format("dd/MM/yyyy", jackpot.latestWinDate ?: Date())
                            val latestWin = AmountFormatter.format(jackpot.latestWin)
                            val latestWinDay = DateFormatter.format("dd/MM/yyyy", jackpot.latestWinDate ?: Date())
                            list.add(
                                ExpanseJackpotUI(
                                    templateId,
                                    templateName,
                                    amount,
                                    latestWinDate,
                                    largestAmount,
                                    latestWinDay,
                                    latestWin,
                                )
                            )
                        }
                    }
                }
                useCase.setJackpotChannel(SetExpanseJackpotChannelValue(list))
                Unit
            }
            10 -> {
                val useCase = (target as JackpotSocketHandler).prefs
                val response = captured as JackpotUpdateResponse
                // Kind 10 passes the update response unchanged to updateJackpotChannel.
                useCase.updateJackpotChannel(UpdateExpanseJackpotChannelValue(response))
                Unit
            }
            11 -> {
                val node: g2.o_2 = target as d1.g_2
                // Kind 11 does nothing unless node.q is true. A responder is looked up only when
                // node.d.q is also true, and a new h_2 is built from node if the lookup returns
                // null.
                if (node.q) {
                    var responder: d1.a_2? = null
                    if (node.d.q) {
                        responder = f3.f_2.i(node, d1.g_2.t) as d1.a_2?
                        if (responder == null) {
                            responder = d1.h_2(node)
                        }
                    }
                    if (responder != null) {
                        responder.u(f3.f_2.t(node), captured as c1.h_2)
                    }
                }
                Unit
            }
            12 -> {
                // Kind 12 reads the game list from the state holder. pageSize is DEFAULT_FIXED
                // multiplied by a second config factor, while fixedSize is DEFAULT_FIXED alone.
                val games = (captured as s1.b1_2).value as List<*>
                val factor = NumericConfig.valueOf(88888888)
                val pageSize = NamedConfig.valueOf("DEFAULT_FIXED") * factor
                val fixedSize = NamedConfig.valueOf("DEFAULT_FIXED")
                val viewModel = target as CasinoGamesViewModel
                // Launches on the IO dispatcher and returns at once, without waiting for
                // LoadGamesTask to finish.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = LoadGamesTask(viewModel, index, pageSize, fixedSize, games, null),
                )
                Unit
            }
            13 -> {
                val pages = captured as List<*>
                val viewModel = target as CasinoViewModel
                // Kind 13 does no work when index is -1. Otherwise it launches two independent IO
                // jobs on the view model scope with the same page id, and their completion order
                // is not fixed.
                if (index != -1) {
                    val pageId = if (index == -1) (pages[0] as CasinoPageUI).casinoPageId else index
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = PageTask(viewModel, pageId, null, 6))
                    val dataPageId = if (index == -1) (pages[0] as CasinoPageUI).casinoPageId else index
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(viewModel, dataPageId, null, 5))
                }
                Unit
            }
            // Kinds 14 to 16 forward captured to the suspend function stored in target and return
            // its result. For kind 15 the argument is the element held in the ObjectRef at the
            // moment of the call.
            14 -> (target as suspend (Any?) -> Any?)(captured as e9.j0_2)
            15 -> (target as suspend (Any?) -> Any?)((captured as Ref.ObjectRef<*>).element)
            16 -> (target as suspend (Any?) -> Any?)(captured as e9.t_2)
            17 -> {
                val tokenRepository = (target as PushTokenManager).tokenRepository as TokenRepository
                // Kind 17 wraps the captured string in an UpdateAppGalleryTokenRequest and sends
                // it through the repository api.
                tokenRepository.api.updateAppGalleryToken(UpdateAppGalleryTokenRequest(captured as String))
                Unit
            }
            18 -> {
                v0.y1_2.d(target as z2.t_2, g1.r_2(captured as k1.f0_2, 1))
                Unit
            }
            19 -> {
                val node = target as g1.w0_2
                val source = captured as x0.i
                val list = MutableObjectList<Any?>()
                // Kind 19 collects source.a into a wrapper that gets a fresh MutableObjectList
                // plus node, and returns the result of collect.
                source.a.collect(b30.v0_2(3, list, node))
            }
            20 -> {
                val scope = param as g3.z1_2
                val owner = captured as g3.r0_2
                // Kind 20 is typed Nothing and this body never resumes the continuation, so it
                // ends only by an exception such as cancellation. On cancellation the a1.v_2
                // handler receives scope and owner.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val session = owner.e
                    val state = session.a
                    state.b()
                    // b is called on the state before the new b0_2 built from session and state is
                    // stored into session.b.
                    session.b.set(v3.b0_2(session, state))
                    continuation.invokeOnCancellation(a1.v_2(18, scope, owner))
                }
            }
            21 -> {
                val recomposer = target as s1.z1_2
                val view = captured as View
                try {
                    // Kind 21 suspends in p on recomposer.t; the finally block runs whether p
                    // returns, throws or is cancelled.
                    b30.c2_2.p(recomposer.t, b30.k2_2(2, 3, null))
                } finally {
                    // Only clear the view's composition context if it still points at this recomposer.
                    if (g3.c3_2.b(view) == recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            22 -> (target as b30.m2_2).collect(b30.s_2(captured as g3.c2_2, 1))
            23 -> {
                val scope = param as CoroutineScope
                val popup = captured as g4.n_2
                // Re-checks the popup's position on screen every frame while the scope is active.
                while (scope.isActive) {
                    if (coroutineContext[g3.y1_2.d] != null) {
                        throw ClassCastException()
                    }
                    s1.y0_2.a(coroutineContext).withFrameNanos(g4.d_2.g)
                    // popup.D doubles as the output array, so oldX and oldY must be read before
                    // getLocationOnScreen overwrites it. For example, a saved (10, 40) and a new
                    // (10, 52) trigger k, while an unchanged (10, 40) does not.
                    val location = popup.D
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.o.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.k()
                    }
                }
                Unit
            }
            24 -> {
                val model = captured as SingleEventModel
                // Kind 24 saves the model's games together with its event model and returns the
                // saveGames result.
                val gameRepository = (target as SingleEventManager).gameRepository as GameRepository
                gameRepository.saveGames(SaveGameValue(model.games, model.eventModel))
            }
            25 -> {
                // Kind 25 follows kind 4 but takes the node from param and builds g_2 with 1 and
                // an h1.b_2 value instead of 0 and a d_2 value.
                lr.t1_2.h(param as z2.t_2, c1.g_2(1, captured as h1.b_2, null))
                Unit
            }
            26 -> {
                val database = target as RoomDatabase
                // Passes false as the isReadOnly argument, and the branch returns whatever
                // useConnection yields.
                database.useConnection(false, h9.j_2(database, captured as Function1<*, *>, null))
            }
            27 -> {
                val tokenRepository = (target as FirebaseTokenManager).tokenRepository
                // Kind 27 follows kind 17 but sends the captured string in an
                // UpdateFirebaseTokenRequest instead.
                tokenRepository.api.updateFirebaseToken(UpdateFirebaseTokenRequest(captured as String))
                Unit
            }
            else -> {
                // Any kind not matched above waits one second, then selects the first model in the
                // captured list. An empty list therefore throws IndexOutOfBoundsException only
                // after the delay.
                delay(1000L)
                AllowedCountriesHandler.selectCountry(
                    target as AllowedCountriesHandler,
                    (captured as List<*>)[0] as AllowedCountriesModel,
                    4,
                )
                Unit
            }
        }
    }
}
