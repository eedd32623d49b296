/*
 * Adapts many small callbacks to one two-argument function type: the integer kind picks a branch,
 * and the two stored values plus the two call arguments are cast to the types that branch needs.
 * Most branches render a piece of UI by forwarding the stored values and the composer argument to
 * a composable and return Unit. Others merge coroutine contexts, toggle a game selection in a list
 * adapter, dispatch on the runtime type of an argument, or resolve a dependency-injection binding
 * and return its value. Each cast throws ClassCastException when a caller pairs a kind with values
 * of other types.
 */
package casino.ui

import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.SelectionUI
import com.google.android.gms.internal.measurement.g4_2
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cache.SelectionCache
import app.ui.core.b4_2
import app.casino3.TabTitle
import app.casino.games.CasinoGameItem
import app.singleevent.ui.GamesFragment
import app.matchdetails.SelectionAdapter
import app.matchdetails.ToggleSelectionMode
import s1.b2_2
import s1.j2_2
import androidx.compose.runtime.State
import resource.Resource
import androidx.compose.runtime.ScopeUpdateScope
import app.casino.lambdas.ActivityAction
import app.casino.lambdas.CasinoGameModal
import app.casino.lambdas.GameListState
import app.casino4.SelectTabAction
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.removeSelection
import app.theme.AppColors
import app.theme.LocalAppColors
import w50.a5_2
import w50.e5_2
import w50.u5_2
import app.casino.footer.GamesSection

/**
 * The primary constructor takes kind first; every branch reads kind, first and second only, so one
 * instance always runs the same branch.
 */
class CasinoLambda(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor with the value pair first: the third argument is dropped, and the
     * fourth becomes kind.
     */
    constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val title = first as String
            val subtitle = second as String
            val composer = p1 as s1.q_2
            p2 as Int
            TournamentHeader(title, subtitle, composer, s1.x_2.u(7))
            Unit
        }

        1 -> CombinedContext.c(
            first as Array<CoroutineContext>,
            second as Ref.IntRef,
            p1 as Unit,
            p2 as CoroutineContext.Element
        )

        2 -> {
            val res = first as String
            val modifier = second as Modifier
            val composer = p1 as s1.q_2
            p2 as Int
            g4_2.b(s1.x_2.u(3457), modifier, res, composer)
            Unit
        }

        3 -> {
            val game = first as jb.CasinoGame
            val onFavoriteClick = second as (Any?) -> Unit
            val composer = p1 as s1.q_2
            p2 as Int
            CasinoGameItem(game, onFavoriteClick, composer, s1.x_2.u(1))
            Unit
        }

        4 -> {
            val fragment = second as GamesFragment
            val ui = p1 as SelectionUI
            val position = p2 as Int
            // The flag on the toggle mode picks between adding and removing the selection for
            // ui.id.
            if ((first as ToggleSelectionMode).enabled) {
                SelectionCache.add(ui.id)
                val adapter = (fragment.binding.recyclerView as RecyclerView).adapter as SelectionAdapter?
                if (adapter != null) {
                    // The tapped position is recorded under the game id, replacing any earlier
                    // position for that game, so each game keeps at most one selected index.
                    adapter.selectedIndexes[ui.gameId] = position
                    adapter.notifyDataSetChanged()
                }
                ((fragment.binding.recyclerView as RecyclerView).adapter as SelectionAdapter?)?.notifyDataSetChanged()
                val selectionViewModel = fragment.selectionViewModel()
                // Saving runs on the IO dispatcher inside the view model scope, so the list
                // updates first and the save finishes later; it is cancelled if that scope ends.
                selectionViewModel.viewModelScope.launch(Dispatchers.IO) {
                    selectionViewModel.saveSelection(ui)
                }
            } else {
                removeSelection(fragment.selectionContext(), ui.id)
                val adapter = (fragment.binding.recyclerView as RecyclerView).adapter as SelectionAdapter?
                if (adapter != null) {
                    // The removal path clears the recorded position for this game id.
                    adapter.selectedIndexes.remove(ui.gameId)
                    adapter.notifyDataSetChanged()
                }
            }
            Unit
        }

        5 -> {
            val nn = this.first as a2.n_2
            val sn = this.second as j2_2
            val j = p1 as Int
            // The action depends on the runtime type of p2; a value matching none of the three
            // types is ignored, and Unit is still returned.
            when (p2) {
                is s1.j_2 -> {
                    (nn.f as u1.e_2).b(p2)
                }
                is b2_2 -> {
                    // A b2_2 is forwarded to s1.r_2.f and nn.d only when its a field is not an
                    // s1.n_2.
                    if (p2.a !is s1.n_2) {
                        s1.r_2.f(sn, j, p2)
                        nn.d(p2)
                    }
                }
                is ScopeUpdateScope -> {
                    s1.r_2.f(sn, j, p2)
                    p2.c()
                }
            }
            Unit
        }

        6 -> {
            val activity = first as CasinoActivity
            val stateRef = second as State<Resource<*>?>
            val composer = p1 as s1.q_2
            val changed = p2 as Int
            // The body runs only when composer.N accepts the low bits of changed; for example,
            // changed = 2 gives 0 and false, while changed = 3 gives 1 and true. If N refuses,
            // composer.Q is called instead.
            if (composer.N(changed and 1, (changed and 3) != 2)) {
                val instanceChanged = composer.h(activity)
                var onEvent = composer.K()
                // The callback stored via composer.K is reused; a new ActivityAction is built and
                // saved through h0 only when composer.h reports a different activity or the slot
                // still holds the s1.l_2.a sentinel.
                if (instanceChanged || onEvent === s1.l_2.a) {
                    onEvent = ActivityAction(activity, 8)
                    composer.h0(onEvent)
                }
                CasinoGameModal(activity, stateRef, onEvent as (Any?) -> Unit, activity.casinoViewModel, null, composer, 0)
            } else {
                composer.Q()
            }
            Unit
        }

        7 -> {
            val onSelect = first as (Any?) -> Unit
            val activity = second as CasinoActivity
            val composer = p1 as s1.q_2
            val changed = p2 as Int
            if (composer.N(changed and 1, (changed and 3) != 2)) {
                GamesSection(onSelect, activity.casinoViewModel, composer, 48)
            } else {
                composer.Q()
            }
            Unit
        }

        8 -> {
            val categories = first as List<String>
            val selectedTab = second as s1.b1_2
            val composer = p1 as s1.q_2
            val changed = p2 as Int
            if (composer.N(changed and 1, (changed and 3) != 2)) {
                // One tab is emitted per category, in list order.
                for ((index, category) in categories.withIndex()) {
                    val selectedColor = (composer.j(LocalAppColors) as AppColors).accent
                    val unselectedColor = (composer.j(LocalAppColors) as AppColors).text
                    // A tab is selected when its index equals selectedTab's value, so with
                    // categories ["A", "B"] and value 1, only "B" is selected; a value outside the
                    // indices selects none.
                    val selected = (selectedTab.value as Number).toInt() == index
                    val indexChanged = composer.d(index)
                    var onClick = composer.K()
                    // The click handler is rebuilt only when composer.d(index) reports a change or
                    // the slot is empty, and otherwise comes from the composer.
                    if (indexChanged || onClick === s1.l_2.a) {
                        onClick = SelectTabAction(index, selectedTab)
                        composer.h0(onClick)
                    }
                    b4_2.a(
                        selected,
                        onClick as () -> Unit,
                        null,
                        false,
                        a2.h_2.c(-158626880, TabTitle(category), composer),
                        selectedColor,
                        unselectedColor,
                        composer,
                        24576
                    )
                }
            } else {
                composer.Q()
            }
            Unit
        }

        9 -> {
            val context = first as e5_2
            val type = second as org.kodein.type.b_2
            val token = p1 as u5_2
            p2 as String
            val container = context.di.a()
            // The binding key joins the token's type, the stored type and the constant
            // org.kodein.type.q_2.b; the p2 string is not used.
            val constant = a5_2(
                token.type,
                org.kodein.type.q_2.b,
                type,
                null
            )
            // This branch returns whatever the built call yields, not Unit.
            xv.g_2.E(container, constant, token.value).invoke()
        }

        10 -> {
            val modifier = first as Modifier
            val listState = second as GameListState
            val composer = p1 as s1.q_2
            p2 as Int
            com.bumptech.glide.c_2.b(modifier, listState, composer, s1.x_2.u(1))
            Unit
        }

        else -> {
            // Every kind outside 0 to 10, negative values included, lands here.
            val onSelect = first as (Any?) -> Unit
            val casinoViewModel = second as CasinoViewModel
            val composer = p1 as s1.q_2
            p2 as Int
            GamesSection(onSelect, casinoViewModel, composer, s1.x_2.u(49))
            Unit
        }
    }
}
