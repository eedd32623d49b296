package app.limit.period

import android.view.View
import android.view.inputmethod.InputConnection
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.RegionItemUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationMtsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterPeruCityAutocompleteTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare
import com.google.android.material.textfield.TextInputLayout
import app.registration.events.FieldClickedEvent
import app.registration.events.ValueSelectedEvent
import app.viewbinding.TicketExpandedForShareBinding
import app.viewbinding.CountryFieldBinding
import app.viewbinding.CurrencyFieldBinding
import app.viewbinding.EventPlaceholderBinding
import app.viewbinding.EvbeLorBinding
import app.viewbinding.FragmentLiveBinding
import app.viewbinding.PeruCityFieldBinding
import app.viewbinding.ItemPlaceholderBinding
import app.viewbinding.ItemSelectionNineBinding
import app.viewbinding.IpificationMtsBinding
import app.viewbinding.DropdownFieldBinding
import app.viewbinding.TicketBinding
import app.viewbinding.TicketExpandedBinding
import app.viewbinding.PhoneVerificationBinding
import app.search.SearchFragment
import app.search.TopLeaguesAdapter
import app.registration.fields.CountryCityField
import app.registration.fields.CurrencyField
import app.registration.fields.DropdownField
import app.registration.fields.GeoPredictionAdapter
import app.registration.fields.PhoneVerificationView
import app.registration.fields.SelectableTextField
import app.ui.adapters.LeagueClicked
import app.ui.adapters.SearchSportAdapter
import app.account.recovery.ResetPasswordDialog
import app.account.recovery.SmsVerificationDialog
import app.league.ui.EventAdapter
import app.league.ui.OpenEvent
import app.league.ui.RegionClickEvent
import app.jalvedor.ticket.DeleteTicket
import app.jalvedor.ticket.TicketListAdapter
import app.jalvedor.ticket.TurboPayoutTicket
import app.input.keyboard.CombinationsAdapter
import app.input.keyboard.OnInitKeyboard
import app.input.keyboard.StakeChangedEvent
import app.matchdetails.AddRemoveSelection
import app.matchdetails.EventListAdapter
import app.matchdetails.ToggleFavourite
import app.matchdetails.ToggleCollapse
import app.matchdetails.MatchDetailsAdapter
import app.matchdetails.MatchSelectionAdapter
import app.sheets.LiveEventsFragment
import app.sheets.ObreVoDialog
import app.settings.dialog.SettingsDialogFragment
import app.sport.filter.TimeFilterSelection
import app.sports.SportsAdapter
import app.ui2.ViewUtils
import ticket.JalveDorFragment
import ticket2.TicketEventHandler2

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
     * actionId whose types do not match throws ClassCastException on click. Any id outside 0..28
     * falls to the last handler, which expects IpificationMtsWidget and IpificationMtsBinding.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> invokeListener0()
            1 -> invokeListener1()
            2 -> invokeListener2()
            3 -> invokeListener3()
            4 -> invokeListener4()
            5 -> invokeListener5()
            6 -> invokeListener6()
            7 -> invokeListener7()
            8 -> invokeListener8()
            9 -> invokeListener9()
            10 -> invokeListener10()
            11 -> invokeListener11()
            12 -> invokeListener12()
            13 -> invokeListener13()
            14 -> invokeListener14()
            15 -> invokeListener15()
            16 -> invokeListener16()
            17 -> invokeListener17()
            18 -> invokeListener18()
            19 -> invokeListener19()
            20 -> invokeListener20()
            21 -> invokeListener21()
            22 -> invokeListener22()
            23 -> invokeListener23()
            24 -> invokeListener24()
            25 -> invokeListener25()
            26 -> invokeListener26()
            27 -> invokeListener27()
            28 -> invokeListener28()
            else -> invokeListener29()
        }
    }

    private fun invokeListener0() {
        val adapter = target as LimitPeriodAdapter
        val item = payload as LimitAvailabilityPeriodUI
        adapter.listener.invoke(item.dayOfWeek)
    }

    private fun invokeListener1() {
        val fragment = target as SearchFragment
        val binding = payload as EvbeLorBinding
        // Clearing sets the fragment's selection to -1 while the adapter is set to 58. The adapter
        // is updated only if the list's adapter is a SearchSportAdapter.
        fragment.selectedSportId = -1L
        (binding.inputLayout as TextInputLayout).editText?.setText("")
        val adapter = (fragment.binding.sportsList as RecyclerView).adapter as? SearchSportAdapter
        adapter?.selectedSportId = 58L
    }

    private fun invokeListener2() {
        val adapter = target as TopLeaguesAdapter
        val item = payload as NavigationItemUI
        adapter.listener.invoke(LeagueClicked(item.leagueId, item.regionId, item.sportId))
    }

    private fun invokeListener3() {
        val widget = target as CountryCityField
        val binding = payload as CountryFieldBinding
        CountryCityField.onArrowClick(widget, binding)
    }

    private fun invokeListener4() {
        val binding = target as CurrencyFieldBinding
        val field = payload as CurrencyField
        val adapter = binding.recycler.adapter
        // An attached but empty list does not open
        val isClickable = adapter == null || adapter.itemCount != 0
        if (isClickable) {
            // recyclerVisible is read before toggleDropdown, so the background shows the state
            // after the toggle. An open list gets the unfocused background as it closes.
            binding.background.setBackgroundResource(
                if (field.recyclerVisible) R.drawable.background_edit_text_unfocused
                else R.drawable.background_edit_text_open
            )
            field.toggleDropdown()
            field.event?.invoke(FieldClickedEvent(field.fieldModel.id))
        }
    }

    private fun invokeListener5() {
        val binding = target as DropdownFieldBinding
        val field = payload as DropdownField
        val adapter = binding.recycler.adapter
        // An attached but empty list does not open
        val isClickable = adapter == null || adapter.itemCount != 0
        if (isClickable) {
            // The background is chosen from the state before the toggle, the same ordering as the
            // currency field above.
            binding.background.setBackgroundResource(
                if (field.recyclerVisible) R.drawable.background_edit_text_unfocused
                else R.drawable.background_edit_text_open
            )
            field.toggleDropdown()
            field.event?.invoke(FieldClickedEvent(field.item.id))
        }
    }

    private fun invokeListener6() {
        val widget = target as RegisterPeruCityAutocompleteTextWidget
        val city = payload as PeruCityFieldBinding
        RegisterPeruCityAutocompleteTextWidget.bindCity(widget, city)
    }

    private fun invokeListener7() {
        val view = target as PhoneVerificationView
        val binding = payload as PhoneVerificationBinding
        PhoneVerificationView.requestSms(view, binding)
    }

    private fun invokeListener8() {
        val field = target as SelectableTextField
        val input = payload as String
        field.event?.invoke(ValueSelectedEvent(input))
    }

    private fun invokeListener9() {
        val adapter = target as GeoPredictionAdapter
        val item = payload as GeoPredictionModel
        adapter.listener.invoke(item)
    }

    private fun invokeListener10() {
        val fragment = target as LiveEventsFragment
        val binding = payload as FragmentLiveBinding
        val navigator = fragment.navigator
        val eventId = fragment.getLiveViewModel().eventId
        val callback = androidx.navigation.b_2(9, fragment, binding)
        val bottomSheet = ObreVoDialog()
        bottomSheet.filterCallback = callback
        bottomSheet.eventId = eventId
        // The dialog gets its callback and event id before show, so both are set when it starts.
        bottomSheet.show(navigator.fragmentManager, "BOTTOM_SHEET_CHOOSE_LIVE_FILTER")
    }

    private fun invokeListener11() {
        val fragment = target as SettingsDialogFragment
        val binding = payload as EventPlaceholderBinding
        // Loading is shown before the request starts. The saved payin is read from the fragment's
        // own binding, not from the payload binding whose input only loses focus here.
        fragment.setLoading(true)
        fragment.hideKeyboard(binding.payinInput as DefaultEditTextWidget)
        val viewModel = fragment.viewModel
        viewModel.updateUserSettings(
            hashMapOf("defaultPayin" to (fragment.binding.payinInput as DefaultEditTextWidget).value.value.toString())
        )
    }

    private fun invokeListener12() {
        val view = target as View
        val timeFilter = payload as SportTimeFilter
        // The view's tag picks the mode: "time" sets time mode and any other tag clears it. The
        // two booleans sent are always opposites of each other.
        val isTime = view.tag == "time"
        // Clicking the mode that is already active sends no event and redraws nothing.
        if (timeFilter.time != isTime) {
            timeFilter.time = isTime
            timeFilter.onFilterSelected?.invoke(TimeFilterSelection(timeFilter.hour, isTime, !isTime))
            timeFilter.updateBackgrounds()
        }
    }

    private fun invokeListener13() {
        val hour = target as String
        val timeFilter = payload as SportTimeFilter
        // Reselecting the current hour is a no-op. A new hour is stored before the event fires, so
        // listeners reading timeFilter.hour see the new value.
        if (hour != timeFilter.hour) {
            timeFilter.hour = hour
            // The third flag is always false for an hour change, whatever the current mode.
            timeFilter.onFilterSelected?.invoke(TimeFilterSelection(hour, timeFilter.time, false))
            timeFilter.updateTextColors()
        }
    }

    private fun invokeListener14() {
        val dialog = target as ResetPasswordDialog
        val binding = payload as ItemSelectionNineBinding
        // Buttons are put into loading before the request so the user cannot submit twice while it
        // runs.
        dialog.setButtonsLoading(true)
        val viewModel = dialog.viewModel
        // A null password or confirmation is replaced by a fresh Any, so resetPassword always
        // receives non-null arguments.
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
        // Buttons go into loading before the code is sent.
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
        // Throws ClassCastException unless the EventUI is a RegionItemUI.
        adapter.listener.invoke(RegionClickEvent((item as RegionItemUI).name))
    }

    private fun invokeListener17() {
        val view = target as TicketExpandedView
        val binding = payload as TicketExpandedBinding
        // The flag is flipped first, and both the details visibility and the arrow icon follow its
        // new value.
        view.expandDetails = !view.expandDetails
        ViewUtils.setVisible(binding.details, view.expandDetails)
        binding.arrow.setImageDrawable(
            view.context.getDrawable(
                if (view.expandDetails) R.drawable.ic_triangle_green_up
                else R.drawable.ic_triangle_green_down
            )
        )
    }

    private fun invokeListener18() {
        val adapter = target as TicketEventHandler2
        val ticket = payload as TicketUI
        adapter(TurboPayoutTicket(ticket))
    }

    private fun invokeListener19() {
        val view = target as TicketExpandedViewForShare
        val binding = payload as TicketExpandedForShareBinding
        // Same toggle as the expanded ticket view: flip the flag, then sync visibility and arrow.
        view.expandDetails = !view.expandDetails
        ViewUtils.setVisible(binding.details, view.expandDetails)
        binding.arrow.setImageDrawable(
            view.context.getDrawable(
                if (view.expandDetails) R.drawable.ic_triangle_green_up
                else R.drawable.ic_triangle_green_down
            )
        )
    }

    private fun invokeListener20() {
        val fragment = target as JalveDorFragment
        val binding = payload as TicketBinding
        // A locked ticket ignores the click entirely, so no combination values are read.
        if (fragment.isTicketLocked()) return
        // If the recycler has no CombinationsAdapter yet, the click does nothing rather than
        // failing.
        val adapter = binding.recycler.adapter as? CombinationsAdapter ?: return
        val values = adapter.inputValues
        // Nothing is played unless at least one combination has a stake entered
        val systemValues = if (values.all { (_, value) -> value.numberOfAllCombination.isNullOrEmpty() }) {
            null
        } else {
            val systemType = adapter.systemType
            val selectedKeys = adapter.selectedKeys
            // Only keys in selectedKeys are played. For example, three entries with two selected
            // give a map of two combinationKey-to-amount pairs, and two entries sharing a
            // combinationKey collapse into one.
            val valuesMap = values.filterKeys { key -> selectedKeys.contains(key) }.entries
                .associateTo(HashMap()) { (_, value) ->
                    value.combinationKey to ViewUtils.parseAmount(value.numberOfAllCombination)
                }
            PlaySystemInSystemValue(systemType, valuesMap)
        }
        // The total amount is read from the input only after the map is built, and is set on the
        // object before it is handed to the view model.
        systemValues?.also { it.amount = ViewUtils.parseAmount(binding.amountInput.input.text.toString()) }
            ?.let { fragment.getJalveDorViewModel().playSystemInSystem(it) }
    }

    private fun invokeListener21() {
        val adapter = target as TicketListAdapter
        val ticket = payload as TicketUI
        adapter.onActionListener.invoke(DeleteTicket(ticket.ticketId))
    }

    private fun invokeListener22() {
        val adapter = target as SportsAdapter
        val item = payload as SportUI
        adapter.listener.invoke(item)
    }

    private fun invokeListener23() {
        val adapter = target as CombinationsAdapter
        val connection = payload as InputConnection
        adapter.keyboardListener.invoke(OnInitKeyboard(connection))
    }

    private fun invokeListener24() {
        val adapter = target as CombinationsAdapter
        val item = payload as JalveDorCombinationsUI
        adapter.keyboardListener.invoke(StakeChangedEvent(item.combinations))
    }

    private fun invokeListener25() {
        val adapter = target as EventListAdapter
        val event = payload as EventUI
        // Throws ClassCastException unless the event is an EventRowUI.
        adapter.listener.invoke(OpenEvent((event as EventRowUI).id))
    }

    private fun invokeListener26() {
        val adapter = target as MatchSelectionAdapter
        val ui = payload as MatchDetailsUI
        // Throws ClassCastException unless the payload is a GameHeaderUI.
        val header = ui as GameHeaderUI
        // The current favourite state is passed along, and the handler decides the toggled value.
        adapter.onSelectionClick.invoke(ToggleFavourite(header.templateId, header.favourite))
    }

    private fun invokeListener27() {
        val adapter = target as MatchSelectionAdapter
        val item = payload as GameHeaderUI
        adapter.onSelectionClick.invoke(ToggleCollapse(
            adapter.items.filter { ui -> ui.gCollapsedId == item.gCollapsedId }
        ))
    }

    private fun invokeListener28() {
        val ui = target as SelectionUI
        val adapter = payload as MatchDetailsAdapter
        // Selections for which isLessThanOne holds do not respond to clicks.
        if (!ui.isLessThanOne()) {
            adapter.clickHandler.invoke(AddRemoveSelection(ui.id))
        }
    }

    private fun invokeListener29() {
        val widget = target as IpificationMtsWidget
        val binding = payload as IpificationMtsBinding
        IpificationMtsWidget.onActionClick(widget, binding)
    }
}
