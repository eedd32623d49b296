/*
 * Drives an exit survey screen where the user ticks options on a form, then either continues or
 * skips. onLoad reads the option list from the interactor, builds one form page from the options
 * that have a localized label, and publishes a Showing state. Form edits come back through
 * onFormItemChanged, which updates a saved selection set and recomputes whether the button is
 * enabled. The form reads each checkbox's value from that same set through the value provider.
 * Continue shows a Success state and finishes after a delay, while Skip finishes at once.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.core.common.GroupHeaderCallbacks
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.FormHandler.FormMeta
import com.ixrevan.sns.internal.core.presentation.form.FormHandler.FormState
import com.ixrevan.sns.internal.core.presentation.form.FormValueProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateProperty
import com.ixrevan.sns.internal.features.domain.ExitSurveyInteractor
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.log.SNSLogger
import com.ixrevan.sns.internal.log.getLogTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

internal class ExitSurveyViewModel(
    handle: SavedStateHandle,
    commonRepository: CommonRepository,
    dynamicRepository: DynamicRepository,
    private val exitSurveyInteractor: ExitSurveyInteractor,
) : BaseViewModel<ExitSurveyViewModel.ExitSurveyState, ExitSurveyViewModel.ExitSurveyEvent>(
    commonRepository = commonRepository,
    dynamicRepository = dynamicRepository
), FormHandler {

    companion object {
        private const val KEY_OPTIONS = "KEY_OPTIONS"
    }

    sealed class ExitSurveyState : BaseViewModel.ViewState.Custom() {
        object Empty : ExitSurveyState()
        data class Showing(val continueText: String?, val skipText: String?, val buttonEnabled: Boolean) : ExitSurveyState()
        data class Success(val successText: String?, val selectedOptions: Set<String>) : ExitSurveyState()
    }

    sealed interface ExitSurveyEvent : BaseViewModel.Event {
        object Continue : ExitSurveyEvent
        object Skip : ExitSurveyEvent
    }

    /**
     * The selection is stored in the SavedStateHandle under KEY_OPTIONS, so ticked options can be
     * restored when the view model is recreated.
     */
    private val selectedOptions: MutableSet<String> by SavedStateProperty(handle, KEY_OPTIONS, LinkedHashSet<String>())

    private var continueJob: Job? = null

    private fun onContinueClicked() {
        SNSLogger.v("ExitSurvey", "Clicked continue, selected options: ${selectedOptions.joinToString()}")

        // Cancelling any earlier job first means repeated taps on continue leave only one pending
        // success-and-finish sequence.
        continueJob?.cancel()
        continueJob = viewModelScope.launch {
            viewState.update { ExitSurveyState.Success(getString("sns_exit_survey_thanks"), selectedOptions) }
            // The delay is TimeUnit.SECONDS.toMillis(2) = 2000 ms, which keeps the thanks text
            // visible before the screen closes.
            finish(
                GroupHeaderCallbacks.ExitSurveyResult(),
                delay = TimeUnit.SECONDS.toMillis(2)
            )
        }
    }

    private fun onSkipClicked() {
        SNSLogger.v("ExitSurvey", "Clicked skip…")
        // Skip returns the same result type as continue, but with no delay and without showing the
        // Success state.
        finish(GroupHeaderCallbacks.ExitSurveyResult())
    }

    private val formValues: FormValueProvider = object : FormValueProvider {
        override fun getValue(key: String, name: String): String {
            // The key is ignored and the answer is "true" or "false" depending on the option name.
            // For example, if "price" is selected, getValue(anyKey, "price") returns "true".
            return selectedOptions.contains(name).toString()
        }
    }

    override fun getFormValues(): FormValueProvider = formValues

    /**
     * Page index 0 with no pages until onLoad replaces this with the survey page.
     */
    private val formState = MutableStateFlow(FormState(0, emptyList(), null, FormMeta()))

    override val formStateFlow: StateFlow<FormState>
        get() = formState

    /**
     * The state starts as Empty, and onFormItemChanged only pushes updates while it is Showing.
     * Edits made before loading only change the set.
     */
    private val viewState = MutableStateFlow<ExitSurveyState>(ExitSurveyState.Empty)

    override fun onFormItemChanged(item: FormItem, value: String?) {
        // Items without a field id and null values are ignored. toBoolean is true only for "true"
        // in any case, so "false" or any other text removes the key.
        val key = item.field.id ?: return
        value ?: return
        val on = value.toBoolean()
        if (on) {
            selectedOptions.add(key)
        } else {
            selectedOptions.remove(key)
        }
        val state = viewState.value
        if (state is ExitSurveyState.Showing) {
            // buttonEnabled follows the set. Ticking the first option flips it from false to true,
            // and unticking the last one flips it back.
            state.copy(buttonEnabled = selectedOptions.isNotEmpty()).also { newState ->
                SNSLogger.v("ExitSurvey", "Updated selected options: ${selectedOptions.joinToString()}")
                viewState.update { newState }
            }
        }
    }

    override fun onLoad(arguments: BaseViewModel.ArgumentCheck): Flow<ExitSurveyState> {
        val options = exitSurveyInteractor.options()
        // With no options, the error is reported as TYPE_UNKNOWN and an empty flow is returned, so
        // no state is ever emitted.
        if (options.isEmpty()) {
            IllegalArgumentException("Exit Survey is enabled but doesn't have any options.").also {
                SNSLogger.e(getLogTag(), it.message.orEmpty(), it)
                this.throwError(it, "TYPE_UNKNOWN")
            }
            return emptyFlow()
        }

        SNSLogger.v("ExitSurvey", "Loaded options: ${options.joinToString()}")

        formState.update {
            val title = arguments.strings?.getString("sns_exit_survey_title")
            // Only options that have a localized label are shown
            val options2 = options.mapNotNull { name ->
                arguments.strings?.getString("sns_exit_survey_option_$name")?.let { name to it }
            }
            // Pairs are (name, label). An option such as "cost" with no
            // "sns_exit_survey_option_cost" string is dropped, and if strings is null every option
            // is dropped.
            FormState(0, listOf(exitSurveyInteractor.createPage(title, options2)), null, FormMeta())
        }

        viewState.update {
            SNSLogger.v("ExitSurvey", "Initial state, selected options: ${selectedOptions.joinToString()}")
            ExitSurveyState.Showing(
                arguments.strings?.getString("sns_exit_survey_action_continue"),
                arguments.strings?.getString("sns_exit_survey_action_skip"),
                selectedOptions.isNotEmpty()
            )
        }
        // The live MutableStateFlow is returned, so later Showing updates and the Success state
        // reach the same collectors.
        return viewState
    }

    override fun onEvent(event: ExitSurveyEvent) {
        when (event) {
            ExitSurveyEvent.Continue -> onContinueClicked()
            ExitSurveyEvent.Skip -> onSkipClicked()
        }
    }

}
