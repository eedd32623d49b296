/*
 * Routes a view click to one of ten handlers chosen by an integer action id. Each handler casts
 * the stored target and payload to the types its action expects. It then calls an adapter or
 * handler callback, a field or view helper, a dialog's view model, or opens a new bottom sheet.
 * The listener keeps no state beyond its three constructor values, so the caller must pair each
 * action id with a matching target and payload.
 */
package app.limit.period

import android.view.View
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.RegionItemUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import app.viewbinding.ItemPlaceholderBinding
import app.viewbinding.ItemSelectionNineBinding
import app.viewbinding.PhoneVerificationBinding
import app.search.TopLeaguesAdapter
import app.registration.fields.PhoneVerificationView
import app.ui.adapters.LeagueClicked
import app.account.recovery.ResetPasswordDialog
import app.account.recovery.SmsVerificationDialog
import app.league.ui.EventAdapter
import app.league.ui.RegionClickEvent
import app.jalvedor.ticket.DeleteTicket
import app.jalvedor.ticket.TicketListAdapter
import app.jalvedor.ticket.TurboPayoutTicket
import ticket2.TicketDetailsEventHandler
import app.matchdetails.AddRemoveSelection
import app.matchdetails.MatchDetailsAdapter
import app.registration.fields.CountryCityField
import app.viewbinding.CountryFieldBinding
import app.viewbinding.FragmentLiveBinding
import app.sheets.LiveEventsFragment
import app.sheets.ObreVoDialog
import app.sheets.eventId

/**
 * Click listener that dispatches on [actionId] to one of several handlers,
 * using [target] and [payload] as that handler's inputs.
 */
class ClickActionListener(
    val actionId: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Each branch hard-casts target and payload to fixed types, so a listener built with an
     * actionId whose types do not match throws ClassCastException on click.
     */
    override fun onClick(view: View?) {
        // An action id not listed here matches no branch, so the click does nothing instead of
        // failing.
        when (actionId) {
            2 -> invokeListener2()
            3 -> invokeListener3()
            7 -> invokeListener7()
            10 -> invokeListener10()
            14 -> invokeListener14()
            15 -> invokeListener15()
            16 -> invokeListener16()
            18 -> invokeListener18()
            21 -> invokeListener21()
            28 -> invokeListener28()
        }
    }

    /**
     * Sends the clicked item's league, region and sport ids to the adapter's listener as a single
     * LeagueClicked event.
     */
    private fun invokeListener2() {
        val adapter = target as TopLeaguesAdapter
        val item = payload as NavigationItemUI
        adapter.listener.invoke(LeagueClicked(item.leagueId, item.regionId, item.sportId))
    }

    /**
     * The helper is called on the class, not on an instance, so it gets both the widget and its
     * binding as arguments.
     */
    private fun invokeListener3() {
        val widget = target as CountryCityField
        val binding = payload as CountryFieldBinding
        CountryCityField.onArrowClick(widget, binding)
    }

    /**
     * Works like the country field action: the view and its binding are both handed to a
     * class-level helper.
     */
    private fun invokeListener7() {
        val view = target as PhoneVerificationView
        val binding = payload as PhoneVerificationBinding
        PhoneVerificationView.requestSms(view, binding)
    }

    /**
     * Opens a bottom sheet for the live event that the fragment's view model currently holds.
     */
    private fun invokeListener10() {
        val fragment = target as LiveEventsFragment
        val binding = payload as FragmentLiveBinding
        val navigator = fragment.navigator
        val eventId = fragment.getLiveViewModel().eventId
        // The callback is built on the same fragment and binding and is set on the sheet before
        // show is called, so it is in place when the sheet appears.
        val callback = androidx.navigation.ScreenBindingCallback(9, fragment, binding)
        val bottomSheet = ObreVoDialog()
        bottomSheet.filterCallback = callback
        bottomSheet.eventId = eventId
        // The sheet is shown through the navigator's fragment manager under a fixed tag, which the
        // fragment manager can later use to find it.
        bottomSheet.show(navigator.fragmentManager, "BOTTOM_SHEET_CHOOSE_LIVE_FILTER")
    }

    private fun invokeListener14() {
        val dialog = target as ResetPasswordDialog
        val binding = payload as ItemSelectionNineBinding
        // The buttons switch to their loading state before the request starts, and this method
        // never clears that state again.
        dialog.setButtonsLoading(true)
        val viewModel = dialog.viewModel
        // Sends the full code, the dialog's account id and both password entries, without
        // comparing the two passwords here.
        viewModel.resetPassword(
            (binding.codeInput as VerificationCodeWidget).fullCode,
            dialog.accountId,
            (binding.passwordInput as DefaultPasswordWidget).value.value ?: Any(),
            (binding.confirmPasswordInput as DefaultPasswordWidget).value.value ?: Any()
        )
    }

    private fun invokeListener15() {
        val dialog = target as SmsVerificationDialog
        val binding = payload as ItemPlaceholderBinding
        // The same loading-then-request order as the reset action, using the dialog's phone number
        // instead of an account id.
        dialog.setButtonsLoading(true)
        val viewModel = dialog.viewModel
        viewModel.verifySmsCode(
            (binding.codeInput as VerificationCodeWidget).fullCode,
            dialog.phoneNumber
        )
    }

    private fun invokeListener16() {
        val adapter = target as EventAdapter
        val item = payload as EventUI
        // The payload is cast a second time to RegionItemUI, so this action works only for region
        // rows, and any other EventUI type throws on click.
        adapter.listener.invoke(RegionClickEvent((item as RegionItemUI).name))
    }

    private fun invokeListener18() {
        val adapter = target as TicketDetailsEventHandler
        val ticket = payload as TicketUI
        // The handler itself is called as a function and gets the whole ticket wrapped in the
        // event, not just its id.
        adapter(TurboPayoutTicket(ticket))
    }

    private fun invokeListener21() {
        val adapter = target as TicketListAdapter
        val ticket = payload as TicketUI
        // Only the ticket's id goes into the delete event.
        adapter.onActionListener.invoke(DeleteTicket(ticket.ticketId))
    }

    /**
     * Here the roles are swapped compared with the other actions: target is the selection and
     * payload is the adapter.
     */
    private fun invokeListener28() {
        val ui = target as SelectionUI
        val adapter = payload as MatchDetailsAdapter
        // When isLessThanOne returns true for the selection, the click sends no add or remove
        // event.
        if (!ui.isLessThanOne()) {
            adapter.clickHandler.invoke(AddRemoveSelection(ui.id))
        }
    }
}
