/*
 * Runs one of several UI actions when called with two arguments, chosen by the integer kind fixed
 * at construction, with target holding the object the action works on. Each call casts target and
 * both arguments to the types its kind expects, then performs one side effect: hiding a container,
 * drawing a jackpot label, posting a search query, passing on a market selection, opening a URL or
 * updating a sport selection. Each of these actions returns Unit. A fixed list of kinds throws
 * IllegalArgumentException, and any other kind falls to the sport-selection branch.
 */
package app.games.ui

import app.casino.jackpot.AmusnetJackpotLabelKt.RenderJackpotLabel as AmusnetJackpotLabel
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterSetOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import app.viewbinding.EvbeLorBinding
import eventlist.FooterViewHolder
import graphics.ColorHelper
import kotlin.coroutines.CoroutineContext
import app.league.ui.OpenUrlEvent
import app.singleevent.ui.ChoosePlayerMarketDialog
import app.dialogs.BaseActivity
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import app.home2.HomeFragment
import sports.sportsViewModel
import sports.updateSportSelection
import viewmodel.CasinoSearchViewModel
import app.viewmodel2.UserViewModel

/** Shared two-argument function; [kind] selects which behaviour runs on [target]. */
class ActionLambda(
    val target: Any?,
    ignore: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores the function as target and reaches the primary constructor through the two-argument
     * one, so kind becomes 1 and ignore becomes 0.
     */
    constructor(function: Function2<*, *, *>) : this(function, 1)

    constructor(target: Any?, kind: Int) : this(target, 0, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // In every branch, all casts of target, p1 and p2 come before any side effect, so a wrong
        // argument type throws ClassCastException before anything changes.
        return when (kind) {
            6 -> {
                // The view and event are only type-checked, and null is accepted for both; every
                // call hides limitsContainer, and nothing in this class makes it visible again.
                val binding = target as EvbeLorBinding
                p1 as View?
                p2 as MotionEvent?
                (binding.limitsContainer as ConstraintLayout).visibility = View.GONE
                Unit
            }

            9 -> {
                val jackpot = target as AmusnetJackpotUI
                val composer = p1 as Composer
                p2 as Int
                // p2 must be a non-null Int to pass the cast, but its value is not used; the flags
                // given to the label always come from updateChangedFlags(1).
                AmusnetJackpotLabel(jackpot, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            11 -> {
                val viewModel = target as CasinoSearchViewModel
                val query = p1 as String
                val page = p2 as Int?
                val safePage = page ?: -1
                Log.e("GET SEARCHED GAMED", "QUERY $query $safePage")
                viewModel.searchQuery.postValue(GetSearchCasinoGamesValue(query, safePage))
                Unit
            }

            12 -> {
                val dialog = target as ChoosePlayerMarketDialog
                val selection = p1 as SelectionUI
                val position = p2 as Int
                // The selection callback runs before the dialog closes, and the safe call means
                // the dialog is still dismissed when viewModel is null.
                dialog.viewModel?.invoke(selection, position)
                dialog.dismiss()
                Unit
            }

            20 -> {
                val holder = target as FooterViewHolder
                val url = p1 as String
                val external = p2 as Boolean
                // The URL and the external flag are passed on together in one OpenUrlEvent rather
                // than as separate arguments.
                holder.onOpenUrl.invoke(OpenUrlEvent(url, external))
                Unit
            }

            // The other kinds (library copies, and restart frames of composables that the build does not compile) are in
            // ActionLambdaJobs.kt, left out of the build.
            0, 1, 2, 3, 4, 5, 7, 8, 10, 13, 14, 15, 16, 17, 18, 19, 21 -> throw IllegalArgumentException("ActionLambda kind $kind is in ActionLambdaJobs.kt")

            else -> {
                val fragment = target as HomeFragment
                val sport = p1 as SportUI
                val checked = p2 as Boolean
                // The stored selection is keyed by sport.id and also carries the sport's
                // onlyOutrightStandard value together with the new checked state.
                fragment.sportsViewModel.updateSportSelection(sport.id, sport.onlyOutrightStandard, checked)
                // The activity can be null when the fragment is not attached; in that case, or for
                // any non-BaseActivity, the selection is still updated but no bottom item is
                // selected.
                val activity = fragment.activity
                if (activity is BaseActivity) {
                    // After a sport selection changes, the activity switches to bottom item 23,
                    // but only when it is a BaseActivity.
                    activity.selectBottomItem(23)
                }
                Unit
            }
        }
    }
}
