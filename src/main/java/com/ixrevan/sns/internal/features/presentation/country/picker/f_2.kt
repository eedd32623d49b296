/*
 * Turns a single click callback into many different actions, with an integer action code chosen
 * when the listener is built. Adapters, widgets, fragments and handlers can share this one
 * View.OnClickListener type and supply their own target and payload objects. On each click,
 * onClick matches the code and casts the two untyped arguments to the types that branch expects.
 * Most branches wrap data from the payload or target into an event and pass it to a callback held
 * by the other object. A few branches change view state directly: they toggle an expanded section,
 * reset a limit form, or show progress before submitting a code.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import app.ui.adapters.BottomBarAdapter
import adapters.EventListAdapter
import adapters.EventRowAdapter
import app.ui.adapters.LanguageAdapter
import adapters.LeagueAdapter
import app.ui.adapters.LeagueClicked
import app.ui.adapters.OddsTypeAdapter
import app.ui.adapters.SearchResultAdapter
import android.view.View
import android.widget.Button
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.betbuilder.BetBuilderRequest
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.SearchBetHeaderUI
import be.evvaria.meridianbet.core.modelui.VivaNativeCardUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.shared.ui.view.widget.allsecure.AutocompleteChooseCardWidget
import be.evvaria.meridianbet.shared.ui.view.widget.betbuilder.BetBuilderDialog
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketFastCodeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.vivanative.AutocompleteChooseVivaCardWidget
import ui.betbuilder.BetBuilderAdapter
import app.jalvedor.ticket.FastCodeSubmitEvent
import casino.tabs.events.OnCasinoGameSelected
import casino.tabs.events.OnTabSelected
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.material.card.MaterialCardView
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.features.presentation.geo.SNSGeoViewState
import com.ixrevan.sns.internal.features.presentation.verification.SNSVerificationStepViewModel
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.LanguageItemAdapter
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.LanguageSelectionViewModel
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.SNSVideoIdentFragment
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.SNSViewState
import databinding.BetBuilderDialogBinding
import app.viewbinding.EvbeLorBinding
import databinding.PauseLimitBinding
import databinding.TicketFastCodeBinding
import fields.AllowedCountriesHandler
import fields.AutocompleteHandler
import fields.AutocompleteListHandler
import fields.EditTextHandler
import limits.ExclusionLimitsFragment
import limits.PauseLimitFragment
import app.evbelor.SessionDurationLimitsFragment
import app.league.ui.OpenEvent
import navigation.OpenLeague
import fenretia.FenretiaCountriesHandler
import translation.Translator
import app.ui2.ViewUtils

/**
 * Click listener shared by several views: [d] selects the action, [e] and [f] carry its arguments.
 */
class f_2(
    @JvmField val d: Int,
    @JvmField val e: Any,
    @JvmField val f: Any,
) : View.OnClickListener {
    /**
     * The two fields are read into locals once, and each branch casts them with as. A listener
     * built with an action code whose arguments do not match that branch's types throws
     * ClassCastException when it is clicked, not when it is constructed. Only branches 0 to 9 use
     * the clicked view v.
     */
    override fun onClick(v: View) {
        val target = e
        val payload = f
        // Any action number without its own branch, including negatives, falls to the Fenretia
        // country handler.
        when (d) {
            // Branches 0 to 9 pass the cast target, the cast payload and the clicked view on to a
            // static method of another class, and do no other work here.
            0 -> d_2.a(target as d_2, payload as com.ixrevan.sns.internal.features.presentation.country.a_2, v)
            1 -> com.ixrevan.sns.internal.features.presentation.error.b_2.a(
                target as Control,
                payload as com.ixrevan.sns.internal.features.presentation.error.b_2,
                v,
            )
            2 -> com.ixrevan.sns.internal.features.presentation.geo.b_2.a(
                target as SNSGeoViewState.ButtonSpec,
                payload as com.ixrevan.sns.internal.features.presentation.geo.b_2,
                v,
            )
            3 -> com.ixrevan.sns.internal.features.presentation.restrictions.d_2.a(
                target as com.ixrevan.sns.internal.features.presentation.restrictions.d_2,
                payload as com.ixrevan.sns.internal.features.presentation.restrictions.e_2.a_2,
                v,
            )
            4 -> com.ixrevan.sns.internal.features.presentation.status.b_2.a(
                target as com.ixrevan.sns.internal.features.presentation.status.b_2,
                payload as com.ixrevan.sns.internal.features.presentation.status.f_2,
                v,
            )
            5 -> com.ixrevan.sns.internal.features.presentation.status.b_2.a(
                target as com.ixrevan.sns.internal.features.presentation.status.b_2,
                payload as com.ixrevan.sns.internal.features.presentation.status.f_2.f_3,
                v,
            )
            6 -> com.ixrevan.sns.internal.features.presentation.support.a_2.a(
                target as com.ixrevan.sns.internal.features.presentation.support.b_2.a_2,
                payload as com.ixrevan.sns.internal.features.presentation.support.a_2,
                v,
            )
            7 -> com.ixrevan.sns.internal.features.presentation.verification.a_2.a(
                target as com.ixrevan.sns.internal.features.presentation.verification.a_2,
                payload as SNSVerificationStepViewModel.e_2.c_2,
                v,
            )
            8 -> LanguageItemAdapter.LanguageItemViewHolder.a(
                target as LanguageItemAdapter,
                payload as LanguageSelectionViewModel.ViewState.Language,
                v,
            )
            // The argument order is reversed in this branch: the target must be the view state and
            // the payload the fragment.
            9 -> SNSVideoIdentFragment.F0(target as SNSViewState.StateWithVideo, payload as SNSVideoIdentFragment, v)
            10 -> {
                val widget = target as AutocompleteChooseCardWidget
                val card = payload as AllSecureCardUI
                // The callback is nullable, so ?.invoke skips the call and the click has no effect
                // when no listener has been set.
                widget.onCardSelected?.invoke(card)
            }
            11 -> {
                val header = target as SearchBetHeaderUI
                val adapter = payload as SearchResultAdapter
                // Comparing against true treats a null antepost like false, so such headers open
                // the event. Antepost headers open their league instead, and any missing id
                // becomes 0L. For example, a header with league 12, no region and sport 3 produces
                // OpenLeague(12, 0, 3).
                if (header.antepost == true) {
                    val leagueId = header.league?.leagueId ?: 0L
                    val regionId = header.region?.regionId ?: 0L
                    val sportId = header.sport?.sportId ?: 0L
                    adapter.onItemClick.invoke(OpenLeague(leagueId, regionId, sportId))
                } else {
                    adapter.onItemClick.invoke(OpenEvent(header.eventId))
                }
            }
            12 -> {
                val adapter = target as LanguageAdapter
                val language = payload as LanguageUI
                // The language item's locale and display language are both copied into the click
                // event.
                adapter.onLanguageClick.invoke(LeftMenuEvent.OnClickLanguage(language.locale, language.language))
            }
            13 -> {
                val row = target as EventRowUI
                val adapter = payload as EventRowAdapter
                // A click on a row for which activeEvent() returns false does nothing. Branch 17
                // does the same league-or-event choice without this check.
                if (row.activeEvent()) {
                    // Rows without an away team stand for the whole league
                    if (row.awayTeam.length == 0) {
                        adapter.onEventClick.invoke(OpenLeague(row.leagueId, row.regionId, row.sportId))
                    } else {
                        adapter.onEventClick.invoke(OpenEvent(row.id))
                    }
                }
            }
            14 -> {
                val adapter = target as OddsTypeAdapter
                val item = payload as String
                // The string payload reaches the callback unchanged.
                adapter.onItemClick.invoke(item)
            }
            15 -> {
                val item = target as BottomBarItemUI
                val onItemClick = (payload as BottomBarAdapter).onItemClick
                // The match is exact and case-sensitive. Any other type, including null, is
                // treated as a tab selection. A missing casinoGameId is sent as 0.
                if (item.type == "CASINO_GAME") {
                    onItemClick.invoke(OnCasinoGameSelected(item.id, item.itemId, item.casinoGameId ?: 0))
                } else {
                    onItemClick.invoke(OnTabSelected(item.id, item.itemId))
                }
            }
            16 -> {
                val adapter = target as LeagueAdapter
                val onLeagueClick = adapter.onLeagueClick
                val league = payload as LeagueItemUI
                // Only the league, region and sport ids are copied into LeagueClicked.
                onLeagueClick.invoke(LeagueClicked(league.leagueId, league.regionId, league.sportId))
            }
            17 -> {
                val row = target as EventRowUI
                val adapter = payload as EventListAdapter
                // This uses the same away-team test as branch 13, but the row is opened even when
                // its event is not active.
                if (row.awayTeam.length == 0) {
                    adapter.onEventClick.invoke(OpenLeague(row.leagueId, row.regionId, row.sportId))
                } else {
                    adapter.onEventClick.invoke(OpenEvent(row.id))
                }
            }
            18 -> {
                val adapter = target as BetBuilderAdapter
                val request = payload as BetBuilderRequest
                // The request object from the payload is forwarded as it is.
                adapter.onRequestClick.invoke(request)
            }
            19 -> {
                val dialog = target as BetBuilderDialog
                val binding = payload as BetBuilderDialogBinding
                // The flag is flipped first, then the callback is notified with the new value,
                // then the content is shown or hidden, and finally updateViews runs. This order
                // means the callback and the views all see the toggled state. For example, going
                // from collapsed to expanded calls the callback with true and makes the content
                // visible.
                dialog.expanded = !dialog.expanded
                val expanded = dialog.expanded
                dialog.onExpandChanged?.invoke(expanded)
                ViewUtils.setVisible(binding.content, dialog.expanded)
                dialog.updateViews()
            }
            20 -> {
                val widget = target as AutocompleteChooseVivaCardWidget
                val card = payload as VivaNativeCardUI
                widget.onCardSelected?.invoke(card)
            }
            21 -> {
                val fragment = target as PauseLimitFragment
                val binding = payload as PauseLimitBinding
                // This uses the same toggle pattern, and the button styling follows the new state.
                // When expanded, the button gets the selected background with black text. When
                // collapsed, it gets the plain background with my_custom_white_color text.
                fragment.detailsExpanded = !fragment.detailsExpanded
                val expanded = fragment.detailsExpanded
                ViewUtils.setVisible(binding.cardDetails as MaterialCardView, expanded)
                val button = binding.buttonDetails as Button
                button.setBackgroundResource(
                    if (fragment.detailsExpanded) R.drawable.button_blue_filled_selected else R.drawable.button_blue_filled
                )
                button.setTextColor(
                    fragment.requireContext().getColor(
                        if (fragment.detailsExpanded) R.color.black else R.color.my_custom_white_color
                    )
                )
            }
            22 -> {
                val fragment = target as ExclusionLimitsFragment
                val binding = payload as EvbeLorBinding
                // Resetting the exclusion form clears the chooser widget on the fragment's own
                // binding and drops the chosen period and end date in the view model.
                fragment.binding.chooseExclusion.reset()
                val viewModel = fragment.viewModel
                viewModel.exclusionPeriod = null
                viewModel.exclusionEndDate = null
                val exclusionType = fragment.viewModel.exclusionType
                // A non-null but empty type puts the translated choose-option prompt into the
                // fragment's widget. A null or non-empty type is instead passed to setSelected on
                // the payload binding's chooser, with null turned into an empty string.
                if (exclusionType != null && exclusionType.length == 0) {
                    val widget = fragment.binding.chooseExclusion
                    widget.setText(Translator.translate(R.string.choose_option, widget.context))
                } else {
                    binding.chooseExclusion.setSelected(fragment.viewModel.exclusionType ?: "")
                }
                // After the fields are cleared, the save button follows the view model's
                // isSaveEnabled result. The reset button is disabled because the form is back at
                // its defaults.
                fragment.binding.buttonSave.isEnabled = fragment.viewModel.isSaveEnabled()
                fragment.binding.buttonReset.isEnabled = false
            }
            23 -> {
                val fragment = target as SessionDurationLimitsFragment
                val binding = payload as EvbeLorBinding
                fragment.binding.chooseExclusion.reset()
                val viewModel = fragment.viewModel
                viewModel.exclusionPeriod = null
                viewModel.exclusionEndDate = null
                // The access type is set to UNLIMITED_ACCESS in both the view model and the
                // payload binding's chooser, so the two agree.
                fragment.viewModel.accessType = "UNLIMITED_ACCESS"
                binding.chooseExclusion.setSelected("UNLIMITED_ACCESS")
                val saveButton = fragment.binding.buttonSave
                val accessType = fragment.viewModel.accessType
                // Saving is only possible when the choice differs from the current setting
                val current = d4_2.j
                // With the access type now UNLIMITED_ACCESS, a null d4_2.j falls back to
                // UNLIMITED_ACCESS, the two values match, and saving stays disabled. If d4_2.j
                // holds any other string, the button is enabled.
                saveButton.isEnabled = accessType != null && accessType != (current ?: "UNLIMITED_ACCESS")
                fragment.binding.buttonReset.isEnabled = false
            }
            24 -> {
                val handler = target as AutocompleteHandler
                val item = payload as AutocompleteUI
                // Branches 24 to 27 pass the payload unchanged to the handler's onItemClick. They
                // differ only in the handler and item types they cast to.
                handler.onItemClick.invoke(item)
            }
            25 -> {
                val handler = target as AllowedCountriesHandler
                val country = payload as AllowedCountriesModel
                handler.onItemClick.invoke(country)
            }
            26 -> {
                val handler = target as EditTextHandler
                val item = payload as DefaultEditTextUI
                handler.onItemClick.invoke(item)
            }
            27 -> {
                val handler = target as AutocompleteListHandler
                val item = payload as AutocompleteUI
                handler.onItemClick.invoke(item)
            }
            28 -> {
                val binding = target as TicketFastCodeBinding
                val widget = payload as TicketFastCodeWidget
                // INVISIBLE hides the send button but keeps its layout space. The progress bar and
                // overlay are shown before the callback runs. The code text is read from the input
                // as a string at the moment of the click.
                binding.buttonSend.visibility = View.INVISIBLE
                ViewUtils.setShown(binding.progressBar, true)
                ViewUtils.setVisible(binding.overlay, true)
                widget.onCodeSubmitted?.invoke(FastCodeSubmitEvent(binding.inputCode.text.toString()))
            }
            else -> {
                // This branch expects a FenretiaCountriesHandler target and a
                // FenretiaAllowedCountriesUI payload. Because it is the fallback, an unknown code
                // paired with any other argument types fails the cast here.
                val handler = target as FenretiaCountriesHandler
                val country = payload as FenretiaAllowedCountriesUI
                handler.onItemClick.invoke(country)
            }
        }
    }
}
