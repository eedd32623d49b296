/*
 * Sends one callback type to many unrelated UI and serialization actions. The constructor captures
 * a target and a kind. Each invoke call casts the target and the argument to the types that kind
 * expects, then acts on them. Most kinds update a widget, form field, dialog or listener and
 * return Unit. Kinds 15, 16 and 23 return a formatted String, and kind 19 returns a SessionData. A
 * target or argument of the wrong type for the kind fails at its cast with ClassCastException.
 * Every kind outside 0 to 28, negative ones too, takes the final else branch.
 */
package app.registration.fields

import android.util.Log
import android.view.View
import android.widget.Button
import androidx.fragment.app.o0_2
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarWidget
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.ExpandedBottomBarWidget
import be.evvaria.meridianbet.shared.ui.view.widget.casino.HomeCasinoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.earlypayout.HomeEarlyPayoutWidget
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterPeruCityAutocompleteTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget
import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import d60.buildSerialDescriptor
import fj.EmptyValueEvent
import app.viewbinding.EarlyPayoutBinding
import app.viewbinding.SubmitFormBinding
import app.viewbinding.TicketExpandedViewBinding
import app.viewbinding.VerificationCodeBinding
import app.sheets.ObreVoDialog
import j30.PolymorphicSerializer
import app.ui2.DialogExtensions
import app.ui2.ViewUtils
import app.dialog.CasinoHomeEvent
import app.login.dialogs.ConfirmationDialog
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import l2.UpdatableNode
import l30.ClassSerialDescriptorBuilder
import l30.SerialDescriptorImpl
import l30.SerialKind
import ls.SessionData
import ls.SessionDataSerializer
import app.cache.AppFlags
import app.luckydraw.RoundDurationDialog
import ml.PickedDate
import n30.PluginGeneratedSerialDescriptor
import n30.StringSerializer
import n30.TripleSerializer
import o30.JsonElement
import o5.CorruptionException
import app.jalvedor.ticket.FragmentTicketEvent
import app.jalvedor.ticket.StakeAction
import app.jalvedor.ticket.TicketEventOpenDialog
import app.jalvedor.ticket.TicketOpenEventAction
import app.jalvedor.ticket.TicketUiAction
import app.json.AbstractJsonTreeEncoder
import casino.tabs.events.EarlyPayoutErrorEvent
import casino.tabs.events.ExpandedMenuEvent
import casino.tabs.events.ExpandedMenuGameEvent
import casino.tabs.events.ExpandedMenuItemEvent

// Shared callback: kind selects which captured target receives the value
class WidgetEventHandler(
    private val target: Any,
    private val kind: Int,
): (Any) -> Any? {
    /**
     * The return type is Any? because the branches return different things: Unit, String or
     * SessionData.
     */
    override fun invoke(p1: Any) = when (kind) {
        0 -> {
            // Sets only the district. Department and province come from
            // RegisterPeruLocationHandler.
            val value = p1 as String
            (target as RegisterPeruFormState).let {
                it.selectedDistrict = value
                it.updateState()
            }
            Unit
        }
        1 -> {
            val value = p1 as AutocompleteUI
            (target as RegisterAutocompleteTextWidget).selectAutocomplete(value, true)
            Unit
        }
        2 -> {
            val value = p1 as DefaultEditTextUI
            (target as RegisterEditTextWidget).bindField(value, true, false)
            Unit
        }
        3 -> {
            val value = p1 as AutocompleteUI
            (target as RegisterPeruCityAutocompleteTextWidget).selectAutocomplete(value, true)
            Unit
        }
        4 -> {
            val value = p1 as String
            (target as FormFieldView).let {
                // The value is stored before the event is built, so it.value.toString() reads the
                // new text. If model.unique is not true, the event carries null for both id and
                // value.
                it.value = value
                it.event?.invoke(
                    EmptyValueEvent(
                        if (it.model.unique == true) it.model.id else null,
                        if (it.model.unique == true) it.value.toString() else null
                    )
                )
            }
            Unit
        }
        5 -> {
            val value = p1 as String
            (target as FormNumberFieldView).let {
                it.value = value
                it.event?.invoke(
                    EmptyValueEvent(
                        if (it.model.unique == true) it.model.id else null,
                        if (it.model.unique == true) it.value.toString() else null
                    )
                )
            }
            Unit
        }
        6 -> {
            val value = p1 as Boolean
            (target as SubmitFormBinding).submitButton.isEnabled = value && AppFlags.isEnabled
            Unit
        }
        7 -> {
            val value = p1 as Int
            (target as RegistrationPagesWidget).let {
                it.currentIndex = value
                it.refresh()
            }
            Unit
        }
        8 -> {
            (target as ObreVoDialog).let {
                // The incoming index is zero-based and the dialog's type is one higher. For
                // example, index 0 gives selectedType 1 before applyTypeFilter runs.
                it.selectedType = (p1 as Int) + 1
                it.applyTypeFilter()
            }
            Unit
        }
        9 -> {
            val value = p1 as MenuEvent
            (target as BottomBarWidget).listener?.invoke(value)
            Unit
        }
        10 -> {
            val widget = target as ExpandedBottomBarWidget
            // Each subtype is rebuilt as a new event with the same fields before it reaches the
            // listener. Any other ExpandedMenuEvent subtype is dropped with no call.
            when (val value = p1 as ExpandedMenuEvent) {
                is ExpandedMenuItemEvent ->
                    widget.listener?.invoke(
                        ExpandedMenuItemEvent(
                            value.selectedTabId,
                            value.itemId,
                        )
                    )
                is ExpandedMenuGameEvent ->
                    widget.listener?.invoke(
                        ExpandedMenuGameEvent(
                            value.selectedTabId,
                            value.itemId,
                            value.gameId
                        )
                    )
            }
            Unit
        }
        11 -> {
            val serializer = target as PolymorphicSerializer<*>
            val builder = p1 as ClassSerialDescriptorBuilder
            // Describes the polymorphic form as two elements: a "type" string and a contextual
            // "value".
            builder.element("type", StringSerializer.descriptor)
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL
                )
            )
            builder.annotations = serializer.annotations
            Unit
        }
        12 -> {
            DialogExtensions.showEarlyPayoutsErrorsDialog(
                target as o0_2,
                (p1 as EarlyPayoutErrorEvent).url
            )
            Unit
        }
        13 -> {
            val event = p1 as CasinoHomeEvent
            (target as HomeCasinoWidget).listener?.invoke(event)
            Unit
        }
        14 -> {
            (target as ConfirmationDialog).dismiss()
            Unit
        }
        15 -> {
            val projection = p1 as KTypeProjection
            val variance = projection.variance
            // A null variance stands for a star projection, so it is printed as "*".
            if (variance == null) {
                "*"
            } else {
                // Uses the TypeReference string form when the type is one, and otherwise falls
                // back to toString. INVARIANT adds no prefix, while IN and OUT add "in " or "out
                // ". For example, OUT over a type printed as String gives "out String".
                val typeString = (projection.type as? TypeReference)?.asString(true)
                    ?: projection.type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
        }
        16 -> {
            val descriptor = target as SerialDescriptorImpl
            val index = p1 as Int
            // Builds a "name: serialName" label for the element at index, from two parallel lists.
            // The index must be valid in both lists, or the lookup throws.
            descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
        }
        17 -> {
            val binding = target as VerificationCodeBinding
            (binding.buttonConfirm as Button).isEnabled =
                (binding.verificationCodeWidget as VerificationCodeWidget).fullCode.length == 6
            Unit
        }
        18 -> {
            val binding = target as TicketExpandedViewBinding
            // Only FragmentTicketEvent hides the content container. Other events leave visibility
            // unchanged, and nothing here makes it visible again.
            if (p1 is FragmentTicketEvent) {
                binding.contentContainer.visibility = View.GONE
            }
            Unit
        }
        19 -> {
            val serializer = target as SessionDataSerializer
            // Logs the corruption, then returns a SessionData built from a newly generated
            // session, with null in its other two fields.
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", p1 as CorruptionException)
            SessionData(serializer.sessionGenerator.generateNewSession(null), null, null)
        }
        20 -> {
            val roundDuration = target as RoundDurationDialog
            val selectedItem = p1 as Int
            roundDuration.selectedItem = selectedItem
            (roundDuration.binding.btnContinue as Button).let {
                // -1 means nothing is selected. The selection is stored either way, but Continue
                // is enabled only for a real index.
                it.isEnabled = selectedItem != -1
            }
            Unit
        }
        21 -> {
            val value = p1 as ChooseTimeUI
            (target as ChooseTimeWidget).selectTime(value)
            Unit
        }
        22 -> {
            val value = p1 as PickedDate
            (target as DefaultDatePickerWidget).selectDate(value)
            Unit
        }
        23 -> {
            val descriptor = target as PluginGeneratedSerialDescriptor
            val index = p1 as Int
            // Gives the same "name: serialName" label as kind 16, but reads from names and
            // getElementDescriptor.
            descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
        }
        24 -> {
            val serializer = target as TripleSerializer<*, *, *>
            val builder = p1 as ClassSerialDescriptorBuilder
            // The element names and their order are fixed as first, second, third, matching the
            // three component serializers.
            builder.element("first", serializer.aSerializer.descriptor)
            builder.element("second", serializer.bSerializer.descriptor)
            builder.element("third", serializer.cSerializer.descriptor)
            Unit
        }
        25 -> {
            (target as UpdatableNode).requestUpdate(8, false, true)
            Unit
        }
        26 -> {
            val value = p1 as TicketUiAction
            // Only TicketOpenEventAction is forwarded, re-wrapped as a StakeAction that carries
            // its stake. Other actions do nothing.
            if (value is TicketOpenEventAction) {
                (target as TicketEventOpenDialog).host.listener?.invoke(StakeAction(value.stake))
            }
            Unit
        }
        27 -> {
            // Only the sport's id reaches the listener, not the whole SportUI.
            val p = (p1 as SportUI).id
            (target as HomeEarlyPayoutWidget).listener?.invoke(p)
            Unit
        }
        28 -> {
            val encoder = target as AbstractJsonTreeEncoder
            // Stores the element under the tag at the end of tagStack. That stack must hold at
            // least one tag.
            encoder.putElement(encoder.tagStack.last(), p1 as JsonElement)
            Unit
        }
        else -> {
            (target as EarlyPayoutBinding).let {
                // The Boolean directly controls whether the early payout info widget is visible.
                val state = p1 as Boolean
                ViewUtils.setVisible(it.earlyPayoutInfoWidget as EarlyPayoutInfoWidget, state)
            }
            Unit
        }
    }
}
