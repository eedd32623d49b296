/*
 * Routes focus changes from many input widgets to the widget passed as target, with kind picking
 * the widget type target is cast to. Most kinds mirror focus into the widget's hasFocus and expand
 * flags and then refresh its state. The ticket kinds only report focus gain to the widget's
 * listener as a FieldFocusEvent. A kind that does not match the target's type throws
 * ClassCastException at the cast, and any kind not listed, including 1 to 4, is treated as a
 * ChooseExclusionWidget.
 */
package app.ui

import android.view.View
import android.widget.EditText
import app.registration.fields.CountryCityField
import app.jalvedor.ticket.FocusEvent as FieldFocusEvent
import fenretia.CountryFormField
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketFastCodeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentFieldWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketStakeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteInputWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget
import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget
import com.google.android.material.datepicker.DateSelector

// Focus listener shared by several widgets; kind selects how target is handled.
class FocusChangeListener(val target: Any, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val widget = target as InputBetShopWidget
                widget.hasFocus = hasFocus
                // Input, autocomplete and time widgets expand while focused and collapse when
                // focus leaves, each refreshing right after the flags change.
                widget.expand = hasFocus
                widget.updateState()
            }
            5 -> {
                val widget = target as TicketFastCodeWidget
                // Only gaining focus is reported; losing focus just reads a constant and changes
                // nothing.
                if (hasFocus) {
                    (widget.listener as ((Any) -> Unit)?)?.invoke(FieldFocusEvent(view, "FAST_CODE_WIDGET"))
                } else {
                    val ignore0 = TicketFastCodeWidget.DEFAULT_STATE
                }
            }
            6 -> {
                val widget = target as TicketPaymentFieldWidget
                if (hasFocus) {
                    (widget.listener)?.invoke(FieldFocusEvent(view, "PAYMENT_FILED"))
                } else {
                    val ignore1 = TicketPaymentFieldWidget.UNSET_VALUE
                }
            }
            7 -> {
                val widget = target as TicketStakeWidget
                if (hasFocus) {
                    val map = widget.listener
                    if (map != null) {
                        // Example: a widget type of "STAKE_FILED" sends that name, and any other
                        // type sends "STAKE_BY_COMB_FILED".
                        val eventName: String = if (widget.type == "STAKE_FILED") "STAKE_FILED" else "STAKE_BY_COMB_FILED"
                        map.invoke(FieldFocusEvent(view, eventName))
                    }
                } else {
                    val ignore2 = TicketStakeWidget.DEFAULT_VALUE
                }
            }
            8 -> {
                val formField = target as CountryFormField
                // The dropdown is toggled only when focus is gained, so losing focus leaves it as
                // it is.
                if (hasFocus) {
                    formField.toggleDropDown()
                }
            }
            9 -> CountryCityField.onFocusChanged(target as CountryCityField, hasFocus)
            10 -> {
                // Only the flags are set here; no refresh is called for this widget.
                val widget = target as StreetWidget
                widget.hasFocus = hasFocus
                widget.expand = hasFocus
            }
            11 -> {
                val widget = target as TicketAutoCashWidget
                if (hasFocus) {
                    (widget.initKeyboardListener)?.invoke(view)
                } else {
                    val ignore3 = TicketAutoCashWidget.INITIAL_STATE
                }
            }
            12 -> {
                val widget = target as ChooseTimeWidget
                widget.hasFocus = hasFocus
                widget.expand = hasFocus
                ChooseTimeWidget.refreshExpand(widget)
            }
            13 -> {
                val widget = target as UniversalAutocompleteInputWidget
                widget.hasFocus = hasFocus
                widget.expand = hasFocus
                widget.updateState()
            }
            else -> {
                // Unlike the other widgets, this one uses an expanded flag and a static refresh.
                val widget = target as ChooseExclusionWidget
                widget.hasFocus = hasFocus
                widget.expanded = hasFocus
                ChooseExclusionWidget.refreshExpandState(widget)
            }
        }
    }
}
