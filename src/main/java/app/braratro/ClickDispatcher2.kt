/*
 * Routes a tap to one branch of a when on the integer kind, casting the untyped fields target,
 * payload and extra to the types that branch expects. Several list branches follow the same
 * sequence: store the clicked item's id as the adapter's selection, update the tapped holder at
 * once, call notifyDataSetChanged so every row rebinds against the new selection, and report the
 * choice through a callback on the adapter. If kind does not match the runtime types of the three
 * fields, the casts throw ClassCastException at click time, not at construction.
 */
package app.braratro

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BrowserUtils
import app.ui2.ViewUtils
import app.viewbinding.TicketExpandedBinding
import bankaccount.BankAccountAdapter
import bankaccount.BankAccountBinding
import bankaccount.BankAccountSelection
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.flip
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import be.evvaria.meridianbet.core.modelui.OutrightFirstSport
import be.evvaria.meridianbet.core.modelui.RegionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.TopSportsUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.ui.HomeActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.sdk.getidlib.databinding.LayoutErrorScreenBinding
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout
import com.ixrevan.sns.core.widget.autocompletePhone.PhoneNumberKitV2
import kotlin.jvm.internal.Ref
import limits.ChooseTimeAdapter
import limits.ChooseTimeHolder
import limits.ExclusionLimitAdapter
import limits.ExclusionLimitHolder
import app.obrevo.ObreVoAdapter
import app.obrevo.ObreVoViewHolder
import phoneinfo.PhoneInfoCallback
import phoneinfoui.PhoneInfoAdapter
import phoneinfoui.PhoneInfoRunnable
import phoneinfoui.PhoneInfoState
import app.matchdetails.GamesRecyclerHolder
import app.matchdetails.RegionHolder
import app.ui.adapters.SearchSportAdapter
import app.ui.adapters.SearchSportHolder
import app.league.ui.SportAdapter
import ticket2.TicketDetailsEventHandler
import app.jalvedor.ticket.RepeatTicket
import ui.missions.CategoryViewHolder
import ui.missions.MissionsAdapter

/**
 * The arguments are kept untyped; the branch chosen by kind decides how each one is cast, so
 * callers must pass them in the order and with the types that branch reads.
 */
class ClickDispatcher2(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Convenience form for adapter rows: adapter, item and holder become target, payload and
     * extra, and flags is accepted but not stored.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        item: Any?,
        holder: RecyclerView.ViewHolder,
        flags: Int,
        kind: Int
    ) : this(adapter, item, holder, kind)

    /**
     * Both flags and the given kind are dropped, so every instance built through this overload is
     * fixed to kind 6, the search-sport branch.
     */
    constructor(
        adapter: SearchSportAdapter,
        item: SportUI,
        holder: SearchSportHolder,
        flags: Int,
        kind: Int
    ) : this(adapter, item, holder, 6)

    // kind selects which click handler runs; target, payload and extra are its arguments
    override fun onClick(v: View?) {
        val k = kind
        val p2 = extra
        when (k) {
            // Casting payload to OutrightFirstSport further down throws if the TopSportsUI is some
            // other subtype.
            0 -> { val ad = target as TopSportsAdapter; val ui = payload as TopSportsUI; val h = p2 as TopSportsViewHolder

                val imageLoader = ad.imageLoader
                val sport = ui as OutrightFirstSport
                // Rebuilds a SportUI from the outright sport's fields with the fifth argument set
                // to true, and passes it with true to the adapter's imageLoader function property;
                // branch 1 passes false instead.
                imageLoader.invoke(
                    SportUI(sport.id, sport.name, sport.eventCount, sport.onlyOutrightLive, true, sport.totalEventCount),
                    true
                )
                sport.id
                h.position
                // Rebinds every row so the whole list reflects the click.
                ad.notifyDataSetChanged()

            }
            1 -> { val ad = target as TopSportsAdapter; val ui = payload as TopSportsUI; val h = p2 as SportViewHolder

                // Unlike branch 0, the item is passed unchanged, with false.
                ad.imageLoader.invoke(ui, false)
                (ui as SportUI).id
                h.position
                ad.notifyDataSetChanged()
            }

            2 -> { val row = target as BankAccountUI; val b = payload as BankAccountBinding; val ad = p2 as BankAccountAdapter
                val file = row.file
                // The selection callback runs only when the row carries a file; the uploaded text
                // and the hidden upload group are applied either way.
                if (file != null) {
                    ad.onFileSelected.invoke(BankAccountSelection(row.bankAccountId, file))
                }
                ViewUtils.setVisible(b.binding.uploadedText, true)
                b.binding.uploadGroup.visibility = View.GONE
            }
            3 -> { val act = target as GetIdActivity; val cb = payload as () -> Unit; val bnd = p2 as LayoutErrorScreenBinding

                // Hands the activity, callback, error-screen binding and clicked view to the
                // static helper on GetIdActivity.
                GetIdActivity.q(act, cb, bnd, v)
            }
            4 -> { val cal = target as Calendar; val picker = payload as MaterialTimePicker; val layout = p2 as SNSDateTimeInputLayout

                // Hands the calendar, picker, input layout and clicked view to the static helper
                // on SNSDateTimeInputLayout.
                SNSDateTimeInputLayout.f(cal, picker, layout, v)
            }
            5 -> { val l = target as Map<*, *>; val code = payload as List<*>; val kit = p2 as PhoneNumberKitV2

                // Hands the map, list, kit and clicked view to the static helper on
                // PhoneNumberKitV2.
                PhoneNumberKitV2.a(l, code, kit, v)
            }
            6 -> { val a0 = target as SearchSportAdapter; val item = payload as SportUI; val h = p2 as SearchSportHolder

                // The guard skips the recolor, navigation and rebind when the already selected
                // sport is tapped again.
                if (a0.selectedSportId != item.id) {
                    (h.binding.sportName as TextView).setTextColor(h.binding.container.context.getColor(R.color.yellow_FACC01))

                    a0.selectedSportId = item.id
                    // Navigation reads the id stored on the previous line, so that assignment has
                    // to come first.
                    a0.navController.invoke(a0.selectedSportId)
                    a0.notifyDataSetChanged()

                    h.setSelectedState(true)


                }
            }
            7 -> { val start = target as () -> Unit; val url = payload as String?; val activity = p2 as HomeActivity

                // The start callback runs first, whatever the URL is; a null URL skips only the
                // browser step.
                start.invoke()
                if (url != null) BrowserUtils.openUrlInChrome(activity, url)
            }
            8 -> { val a = target as ObreVoAdapter; val item = payload as LiveSportFilterUI; val h = p2 as ObreVoViewHolder

                // The new id is stored first, then the icon is chosen by comparing the item with
                // the selection read through the holder's own adapter reference.
                a.selectedId = item.id
                h.binding.selectedIcon.setImageResource(
                    if (item.id == h.adapter.selectedId)
                        R.drawable.ic_live_filter_selected
                    else
                        R.drawable.ic_live_filter_unselected
                )
                a.notifyDataSetChanged()
            }
            9 -> { val a = target as SportAdapter; val item = payload as SportUI; val h = p2 as sportlist.SportViewHolder

                // Same select-once guard as branch 6: the holder is marked, the id stored, the
                // item reported and the list rebound only when the selection changes.
                if (a.selectedSportId != item.id) {
                    h.setSelected(true)
                    a.selectedSportId = item.id
                    a.onSportSelected.invoke(item)
                    a.notifyDataSetChanged()
                }
            }
            10 -> { val b = target as TicketExpandedBinding; val invoke = payload as TicketDetailsEventHandler; val ui = p2 as TicketUI

                // The loading state is shown before the RepeatTicket event carrying this ticket's
                // id goes to the handler.
                b.ticketDialog.showLoading(null, show = true)
                invoke.invoke(RepeatTicket(ui.ticketId))
            }
            11 -> { val a = target as GamesRecyclerHolder; val item = payload as RegionUI; val h = p2 as RegionHolder

                // Same select-once pattern as branch 9, but the callback receives the stored
                // region id rather than the item.
                if (a.selectedRegionId != item.id) {
                    h.setSelected(true)
                    a.selectedRegionId = item.id
                    a.onRegionSelected.invoke(a.selectedRegionId)
                    a.notifyDataSetChanged()
                }
            }
            12 -> { val a = target as ExclusionLimitAdapter; val item = payload as ExclusionLimitUI; val h = p2 as ExclusionLimitHolder

                // Right after this assignment the comparison on the next line is true, so the
                // tapped holder is marked selected; the callback fires after the rebind is
                // requested.
                a.selectedId = item.id
                h.setSelected(item.id == a.selectedId)
                a.notifyDataSetChanged()
                a.onLimitSelected.invoke(item)
            }
            13 -> { val a = target as ChooseTimeAdapter; val item = payload as ChooseTimeUI; val h = p2 as ChooseTimeHolder

                // As in branch 12, the check icon is activated because the id was just stored, and
                // the listener hears of the item last.
                a.selectedId = item.id
                ViewUtils.setActivated(h.binding.checkIcon, item.id == a.selectedId)
                a.notifyDataSetChanged()
                a.onTimeSelected.invoke(item)
            }
            14 -> { val a = target as MissionsAdapter; val indicator = payload as CategoryViewHolder;
                val cont = p2 as Ref.BooleanRef

                val bindings = indicator.binding
                // The BooleanRef carries the flip state across clicks of this listener.
                val isFlipped = cont.element

                // flip the card to its other face
                val context = bindings.cardRoot.context.resources.displayMetrics.density
                val view = bindings.backLayout as ConstraintLayout
                val view2 = bindings.frontLayout as ConstraintLayout

                // The back layout is passed as the side when the flag is set, the front layout
                // otherwise.
                val side = if (isFlipped) {
                    view
                } else
                    view2

                // Camera distance scales with screen density, for example 8000 × 2.0 = 16000 on a
                // density-2 screen, so the 3D flip has a similar perspective on different screens.
                view.setCameraDistance(8000 * context)
                view2.setCameraDistance(8000 * context)
                flip(side, view, view2, isFlipped)
                // Toggling after the flip makes the next click animate in the other direction.
                cont.element = !cont.element


            }
            else -> { val cont = target as PhoneInfoAdapter?; val cont2 = payload as PhoneInfoState?; val ctx = p2 as PhoneInfoCallback?

                if (cont2 != null) {
                    // Any kind outside 0 to 14 lands in this branch with nullable casts; when a
                    // state is present, its captured pieces are copied into a PhoneInfoRunnable
                    // that is posted to the host activity's UI thread.
                    val handler = cont2.handler
                    val coroutineScope = cont2.coroutineScope
                    val binding = cont2.binding
                    val textWatcher = cont2.textWatcher
                    val bookedStations = cont2.bookedStations
                    val context = cont2.context
                    val runNextHandler = cont2.runNextHandler
                    val containerView = cont2.containerView
                    handler.host.activity.runOnUiThread(PhoneInfoRunnable(handler, coroutineScope, binding, textWatcher, bookedStations, context, runNextHandler, containerView))
                } else {
                    // Without a state, the callback goes to the adapter host's dispatcher; the
                    // non-null assertion throws if the adapter is null as well.
                    cont!!.host.dispatcher.dispatch(ctx)

                }
            }
        }
    }
}
