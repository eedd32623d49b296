// The kinds of app/limit/period/ClickActionListener.kt that no built file constructs, split out of it (left out of the build,
// named in excluded-sources.txt): 4 the registration field CurrencyField (another version of its row); 5, 6, 8, 9, 11,
// 20, 22-27 read classes and members that no file holds (DropdownField, RegisterPeruCityAutocompleteTextWidget,
// SelectableTextField, GeoPredictionAdapter, SettingsDialogFragment's payinInput/updateUserSettings, JalveDorFragment's
// isTicketLocked (private), CombinationsAdapter.inputValues/keyboardListener, SportsAdapter, EventListAdapter,
// ToggleFavourite, ToggleCollapse, ...). Each goes back into ClickActionListener.kt as its owner builds it
// (7, PhoneVerificationView's, and 18, TicketDetailsEventHandler's, are back).

package app.limit.period

import android.view.inputmethod.InputConnection
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterPeruCityAutocompleteTextWidget
import app.registration.events.FieldClickedEvent
import app.registration.events.ValueSelectedEvent
import app.viewbinding.CurrencyFieldBinding
import app.viewbinding.EventPlaceholderBinding
import app.viewbinding.PeruCityFieldBinding
import app.viewbinding.DropdownFieldBinding
import app.viewbinding.TicketBinding
import app.registration.fields.CurrencyField
import app.registration.fields.DropdownField
import app.registration.fields.GeoPredictionAdapter
import app.registration.fields.SelectableTextField
import app.league.ui.OpenEvent
import app.jalvedor.ticket.TurboPayoutTicket
import app.input.keyboard.CombinationsAdapter
import app.input.keyboard.OnInitKeyboard
import app.input.keyboard.StakeChangedEvent
import app.matchdetails.EventListAdapter
import app.matchdetails.ToggleFavourite
import app.matchdetails.ToggleCollapse
import app.matchdetails.MatchSelectionAdapter
import app.settings.dialog.SettingsDialogFragment
import app.sports.SportsAdapter
import app.ui2.ViewUtils
import ticket.JalveDorFragment
import ticket2.TicketDetailsEventHandler

/**
 * Handles a tap on a currency registration field. The target must be the field's binding and the
 * payload the field itself, since both are cast and any other pair throws ClassCastException.
 */
private fun ClickActionListener.invokeListener4() {
    val binding = target as CurrencyFieldBinding
    val field = payload as CurrencyField
    val adapter = binding.recycler.adapter
    // An attached but empty list does not open
    val isClickable = adapter == null || adapter.itemCount != 0
    if (isClickable) {
        // recyclerVisible is read before toggleDropdown runs, so the background follows the state
        // the field had at the tap: a visible list gives the unfocused drawable, a hidden one the
        // open drawable.
        binding.background.setBackgroundResource(
            if (field.recyclerVisible) R.drawable.background_edit_text_unfocused
            else R.drawable.background_edit_text_open
        )
        field.toggleDropdown()
        // The click event carries the field model's id and is sent only when a listener is set,
        // because event is nullable.
        field.event?.invoke(FieldClickedEvent(field.fieldModel.id))
    }
}

/**
 * Same flow as the currency handler, for a dropdown field; here the event's id comes from
 * field.item instead of a field model.
 */
private fun ClickActionListener.invokeListener5() {
    val binding = target as DropdownFieldBinding
    val field = payload as DropdownField
    val adapter = binding.recycler.adapter
    // An attached but empty list does not open
    val isClickable = adapter == null || adapter.itemCount != 0
    if (isClickable) {
        binding.background.setBackgroundResource(
            if (field.recyclerVisible) R.drawable.background_edit_text_unfocused
            else R.drawable.background_edit_text_open
        )
        field.toggleDropdown()
        field.event?.invoke(FieldClickedEvent(field.item.id))
    }
}

/**
 * Hands the city binding from the payload to the widget's static bindCity, with the widget as the
 * target.
 */
private fun ClickActionListener.invokeListener6() {
    val widget = target as RegisterPeruCityAutocompleteTextWidget
    val city = payload as PeruCityFieldBinding
    RegisterPeruCityAutocompleteTextWidget.bindCity(widget, city)
}

/**
 * Reports the tapped value to the field's listener as a ValueSelectedEvent, if a listener is set;
 * the payload must be a String.
 */
private fun ClickActionListener.invokeListener8() {
    val field = target as SelectableTextField
    val input = payload as String
    field.event?.invoke(ValueSelectedEvent(input))
}

/**
 * Passes the tapped prediction unchanged to the adapter's listener.
 */
private fun ClickActionListener.invokeListener9() {
    val adapter = target as GeoPredictionAdapter
    val item = payload as GeoPredictionModel
    adapter.listener.invoke(item)
}

/**
 * Saves the default payin from the settings dialog. The loading state is shown and the keyboard
 * hidden before the update request is sent.
 */
private fun ClickActionListener.invokeListener11() {
    val fragment = target as SettingsDialogFragment
    val binding = payload as EventPlaceholderBinding
    fragment.setLoading(true)
    fragment.hideKeyboard(binding.payinInput as DefaultEditTextWidget)
    val viewModel = fragment.viewModel
    // The map holds the single key "defaultPayin" with the input's current value as text. That
    // value is read from the fragment's own binding, while the keyboard is hidden on the payload
    // binding's input.
    viewModel.updateUserSettings(
        hashMapOf("defaultPayin" to (fragment.binding.payinInput as DefaultEditTextWidget).value.value.toString())
    )
}

/**
 * Plays a system-in-system bet from the combinations list. Nothing happens while the ticket is
 * locked or when the list's adapter is not a CombinationsAdapter.
 */
private fun ClickActionListener.invokeListener20() {
    val fragment = target as JalveDorFragment
    val binding = payload as TicketBinding
    if (fragment.isTicketLocked()) return
    val adapter = binding.recycler.adapter as? CombinationsAdapter ?: return
    val values = adapter.inputValues
    // Nothing is played unless at least one combination has a stake entered
    val systemValues = if (values.all { (_, value) -> value.numberOfAllCombination.isNullOrEmpty() }) {
        null
    } else {
        val systemType = adapter.systemType
        val selectedKeys = adapter.selectedKeys
        // Only inputs whose key is in selectedKeys are kept, each re-keyed by its combinationKey
        // with its stake parsed by ViewUtils.parseAmount. For example, inputs a and b with only a
        // selected give a one-entry map. If two kept inputs share a combinationKey, the later one
        // in iteration order wins.
        val valuesMap = values.filterKeys { key -> selectedKeys.contains(key) }.entries
            .associateTo(HashMap()) { (_, value) ->
                value.combinationKey to ViewUtils.parseAmount(value.numberOfAllCombination)
            }
        PlaySystemInSystemValue(systemType, valuesMap)
    }
    // The total amount is set from the amount input's text after the value is built, and only then
    // does the value go to playSystemInSystem.
    systemValues?.also { it.amount = ViewUtils.parseAmount(binding.amountInput.input.text.toString()) }
        ?.let { fragment.getJalveDorViewModel().playSystemInSystem(it) }
}

/**
 * Hands the tapped sport to the adapter's listener.
 */
private fun ClickActionListener.invokeListener22() {
    val adapter = target as SportsAdapter
    val item = payload as SportUI
    adapter.listener.invoke(item)
}

/**
 * Wraps the payload's input connection in OnInitKeyboard for the adapter's keyboard listener.
 */
private fun ClickActionListener.invokeListener23() {
    val adapter = target as CombinationsAdapter
    val connection = payload as InputConnection
    adapter.keyboardListener.invoke(OnInitKeyboard(connection))
}

/**
 * Reports the changed item's combinations to the same keyboard listener as a StakeChangedEvent.
 */
private fun ClickActionListener.invokeListener24() {
    val adapter = target as CombinationsAdapter
    val item = payload as JalveDorCombinationsUI
    adapter.keyboardListener.invoke(StakeChangedEvent(item.combinations))
}

/**
 * Opens an event by its id. The payload must be an EventRowUI as well as an EventUI, as the second
 * cast requires.
 */
private fun ClickActionListener.invokeListener25() {
    val adapter = target as EventListAdapter
    val event = payload as EventUI
    adapter.listener.invoke(OpenEvent((event as EventRowUI).id))
}

/**
 * Toggles a game header's favourite. The event carries the header's templateId and its current
 * favourite flag.
 */
private fun ClickActionListener.invokeListener26() {
    val adapter = target as MatchSelectionAdapter
    val ui = payload as MatchDetailsUI
    val header = ui as GameHeaderUI
    adapter.onSelectionClick.invoke(ToggleFavourite(header.templateId, header.favourite))
}

/**
 * ToggleCollapse gets every adapter item whose gCollapsedId equals the tapped header's, so the
 * whole group is toggled together.
 */
private fun ClickActionListener.invokeListener27() {
    val adapter = target as MatchSelectionAdapter
    val item = payload as GameHeaderUI
    adapter.onSelectionClick.invoke(ToggleCollapse(
        adapter.items.filter { ui -> ui.gCollapsedId == item.gCollapsedId }
    ))
}
