/*
 * Shows a dialog for choosing one of three availability types for a single weekday: active all
 * day, inactive all day, or active within a from/to hour window, each with an optional
 * repeat-weekly switch. On view creation it fills in the labels, sets default picker selections,
 * then loads the stored period for dayOfWeek from availabilityPeriods into the shared
 * PersonalLimitsViewModel. Row taps, picker changes and switch toggles write into that view model
 * and call checkCanChangeAvailability, which posts whether the Set button is enabled. Set sends
 * the built request, and a positive success result refreshes the parent bottom sheet and closes
 * the dialog.
 */
package limit.availability.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityDailyLimitPeriodRequest
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodDataUI
import be.evvaria.meridianbet.core.usecase.model.CanMakeChangeForAvailabilityValue
import extensions.setVisible
import java.util.Locale
import app.viewmodel2.PersonalLimitsViewModel
import mapper.availabilityTypeKey
import observers.collectResource
import resource.Event
import resource.SuccessResource
import store.availabilityPeriods
import util.Translations
import util.buildTimeLimits
import util.resolveDateWithDashSeparator
import util.timeLimitForHour
import app.viewbinding.SetAvailabilityPeriodBinding as NotificationBinding

class AvailabilityPeriodDialog : DepositStateObserver() {

    val viewModel: PersonalLimitsViewModel by viewModels()
    /**
     * The caller must assign this before the view is created, because the labels and the
     * stored-period lookup both use it. It is lowercased with Locale.ROOT to build translation
     * keys, so "MONDAY" gives "every_monday" and "ap_monday".
     */
    var dayOfWeek: String = ""
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            co.codemind.meridianbet.com.cy.R.layout.dialog_set_availability_period,
            container,
            false
        )
        // The binding wraps the inflated root, so returning binding.root returns that same view.
        binding = NotificationBinding.bind(root)
        return binding.root
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textView2Switch.text = Translations.translate("every_${dayOfWeek.lowercase(Locale.ROOT)}")
        binding.textView3Switch.text = Translations.translate("every_${dayOfWeek.lowercase(Locale.ROOT)}")
        binding.textViewHeader.text = Translations.translate("ap_${dayOfWeek.lowercase(Locale.ROOT)}")
        binding.textViewName1.text = Translations.translate(availabilityTypeKey("ACTIVE_THROUGHOUT_THE_DAY"))
        binding.textViewName2.text = Translations.translate(availabilityTypeKey("INACTIVE_THROUGHOUT_THE_DAY"))
        binding.textViewName3.text = Translations.translate(availabilityTypeKey("ACTIVE_ON_SPECIFIC_TIME_FRAME"))
        binding.textViewFrom.text = "${resolveText(R.string.ap_from)}:"
        binding.textViewTo.text = "${resolveText(R.string.ap_to)}:"

        binding.buttonCancel.text = resolveText(R.string.ap_cancel)
        binding.buttonSet.text = resolveText(R.string.ap_set)

        with(binding) {
            // These defaults are set before the stored period is read, so a stored specific time
            // frame below replaces them.
            timeFrom.addLimits(buildTimeLimits(0, 7))
            timeTo.addLimits(buildTimeLimits(1, 2))
            timeFrom.setSelected("0.0")
            timeTo.setSelected("24.0")
            // The label is built from the view model's start and end times, not from the picker
            // selections made just above.
            textViewActiveFor.text = viewModel.startTime.resolveDateWithDashSeparator(viewModel.endTime)
        }
        // If no period exists for this day, or it has no current limit, nothing here runs. In that
        // case updateAvailabilityViews is not called, and the rows keep their layout state.
        availabilityPeriods.find { it.dayOfWeek == dayOfWeek }?.currentAvailabilityPeriodDailyLimit?.let {
            viewModel.currentAvailabilityPeriod = it
            viewModel.selectedAvailabilityType = it.availabilityType
            updateAvailabilityViews()
            when (it.availabilityType) {
                "ACTIVE_THROUGHOUT_THE_DAY" -> {
                }
                "INACTIVE_THROUGHOUT_THE_DAY" -> {
                    // The switches get their listeners further down, so setting isChecked here
                    // fires no callback. That is why the view-model flag is also set by hand.
                    binding.switch2.isChecked = it.repeatsEveryWeek
                    viewModel.inactiveRepeatsEveryWeek = it.repeatsEveryWeek
                }
                "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> {
                    viewModel.specificTimeRepeatsEveryWeek = it.repeatsEveryWeek
                    binding.switch3.isChecked = it.repeatsEveryWeek
                    it.activeOnSpecificTimeStartTimeInMinutes?.let { minute ->
                        val minuteLong = minute.toLong()
                        // Minutes are turned into whole hours by integer division, which drops any
                        // remainder. For example, 570 minutes becomes hour 9.
                        viewModel.startTime = timeLimitForHour((minuteLong / 60).toInt())
                    }
                    it.activeOnSpecificTimeEndTimeInMinutes?.let { minute ->
                        val minuteLong = minute.toLong()
                        viewModel.endTime = timeLimitForHour((minuteLong / 60).toInt())
                    }
                    // The pickers are selected by the id of the limit just resolved, so the picker
                    // and the view model show the same hour.
                    binding.timeFrom.setSelected(viewModel.startTime.id)
                    binding.timeTo.setSelected(viewModel.endTime.id)
                    binding.textViewActiveFor.text = viewModel.startTime.resolveDateWithDashSeparator(viewModel.endTime)
                }
            }
        }

        with(binding) {

            // Each row sets its type, refreshes the radio-style visuals, then re-runs the change
            // check so the Set button tracks the selection.
            row1Content.setOnClickListener {
                viewModel.selectedAvailabilityType = "ACTIVE_THROUGHOUT_THE_DAY"
                updateAvailabilityViews()
                checkCanChangeAvailability()
            }
            row2Content.setOnClickListener {
                viewModel.selectedAvailabilityType = "INACTIVE_THROUGHOUT_THE_DAY"
                updateAvailabilityViews()
                checkCanChangeAvailability()
            }
            row3Content.setOnClickListener {
                viewModel.selectedAvailabilityType = "ACTIVE_ON_SPECIFIC_TIME_FRAME"
                updateAvailabilityViews()
                checkCanChangeAvailability()
            }

            // This listener is registered after the programmatic setSelected calls above, so those
            // calls cannot trigger it.
            timeFrom.setListener { startTime ->
                viewModel.startTime = startTime
                textViewActiveFor.text = viewModel.startTime.resolveDateWithDashSeparator(viewModel.endTime)
                checkCanChangeAvailability()
            }

            timeTo.setListener { endTime ->
                viewModel.endTime = endTime
                textViewActiveFor.text = viewModel.startTime.resolveDateWithDashSeparator(viewModel.endTime)
                checkCanChangeAvailability()
            }

            // While one picker's list is expanded, the other picker is disabled, so only one list
            // can be open at a time.
            timeFrom.setExpandListener { isExpanded -> timeTo.isEnabled = !isExpanded }
            timeTo.setExpandListener { isExpanded -> timeFrom.isEnabled = !isExpanded }

            buttonCancel.setOnClickListener {
                // Unlike dismiss, dismissAllowingStateLoss does not throw if the fragment's state
                // has already been saved.
                this@AvailabilityPeriodDialog.dismissAllowingStateLoss()
            }

            buttonSet.setOnClickListener {
                // The request is built from the current view-model state at tap time. The error
                // handler below re-enables the button.
                viewModel.setAvailabilityPeriod(viewModel.buildSetAvailabilityPeriodRequest(dayOfWeek))
            }

            switch2.setOnCheckedChangeListener { _, isChecked ->
                viewModel.inactiveRepeatsEveryWeek = isChecked
                checkCanChangeAvailability()
            }

            switch3.setOnCheckedChangeListener { _, isChecked ->
                viewModel.specificTimeRepeatsEveryWeek = isChecked
                checkCanChangeAvailability()
            }
        }

        // The dialog closes only when the result is greater than zero. A result of zero or less
        // leaves it open. The refresh happens only if the parent is an
        // AvailabilityPeriodBottomSheetDialog with a non-null onRefreshListener.
        collectResource(viewModel.setAvailabilityLiveData, onSuccess = {
            if (it > 0) {
                parentFragment?.let { fragment ->
                    if(fragment is AvailabilityPeriodBottomSheetDialog){
                        fragment.onRefreshListener?.onRefresh()
                    }
                }
                this@AvailabilityPeriodDialog.dismissAllowingStateLoss()
            }
        }, onError = {
            binding.buttonSet.isEnabled = true
        })

        // Set is enabled only through this stream, which checkCanChangeAvailability feeds.
        collectResource(viewModel.canChangeLimitLiveData, onSuccess = {
            binding.buttonSet.isEnabled = it
        })
    }

    /**
     * Compares the request built from the current view-model state with the stored period, then
     * publishes the result as an Event.
     */
    fun checkCanChangeAvailability(){
        val limitsViewModel = viewModel
        val value = CanMakeChangeForAvailabilityValue(
            limitsViewModel.currentAvailabilityPeriod,
            limitsViewModel.buildSetAvailabilityPeriodRequest(dayOfWeek)
        )
        val availabilityPeriodDailyLimit: SetAvailabilityDailyLimitPeriodRequest =
            value.setAvailabilityPeriodRequest.availabilityPeriodDailyLimit
        val currentLimitAvailabilityPeriodDataUI: LimitAvailabilityPeriodDataUI? =
            value.currentLimitAvailabilityPeriodDataUI
        // A change is allowed only when the requested period differs from the current one
        val canChange = when {
            // With no stored period, any selection counts as a change.
            currentLimitAvailabilityPeriodDataUI == null -> true
            availabilityPeriodDailyLimit.availabilityType != currentLimitAvailabilityPeriodDataUI.availabilityType -> true
            // Active all day carries no other fields, so choosing the same type again can never be
            // a change.
            availabilityPeriodDailyLimit.availabilityType == "ACTIVE_THROUGHOUT_THE_DAY" -> false
            // For inactive all day, only the repeat flag counts: a stored repeat of true with the
            // switch turned off gives true. In the remaining case, a specific time frame, a change
            // needs a different repeat flag, start minute or end minute.
            availabilityPeriodDailyLimit.availabilityType == "INACTIVE_THROUGHOUT_THE_DAY" ->
                availabilityPeriodDailyLimit.repeatsEveryWeek != currentLimitAvailabilityPeriodDataUI.repeatsEveryWeek
            else -> !(availabilityPeriodDailyLimit.repeatsEveryWeek == currentLimitAvailabilityPeriodDataUI.repeatsEveryWeek &&
                    availabilityPeriodDailyLimit.activeOnSpecificTimeStartTimeInMinutes ==
                    currentLimitAvailabilityPeriodDataUI.activeOnSpecificTimeStartTimeInMinutes &&
                    availabilityPeriodDailyLimit.activeOnSpecificTimeEndTimeInMinutes ==
                    currentLimitAvailabilityPeriodDataUI.activeOnSpecificTimeEndTimeInMinutes)
        }
        // postValue delivers the value on the main thread later, not synchronously.
        limitsViewModel.canChangeLimitLiveData.postValue(Event(SuccessResource(canChange)))
    }

    /**
     * Only the inactive and specific-time rows have extra content to show. Exactly one circle gets
     * the active drawable when the type matches one of the three strings, and none does otherwise.
     */
    fun updateAvailabilityViews(){
        with(binding){
            groupContent2.setVisible(viewModel.selectedAvailabilityType == "INACTIVE_THROUGHOUT_THE_DAY")
            groupContent3.setVisible(viewModel.selectedAvailabilityType == "ACTIVE_ON_SPECIFIC_TIME_FRAME")
            viewCircle1.setBackgroundResource( if (viewModel.selectedAvailabilityType == "ACTIVE_THROUGHOUT_THE_DAY") R.drawable.ic_ap_active_limit else R.drawable.ic_ap_inactive_limit)
            viewCircle2.setBackgroundResource( if (viewModel.selectedAvailabilityType == "INACTIVE_THROUGHOUT_THE_DAY") R.drawable.ic_ap_active_limit else R.drawable.ic_ap_inactive_limit)
            viewCircle3.setBackgroundResource( if (viewModel.selectedAvailabilityType == "ACTIVE_ON_SPECIFIC_TIME_FRAME") R.drawable.ic_ap_active_limit else R.drawable.ic_ap_inactive_limit)
        }
    }
}
