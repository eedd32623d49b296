/*
 * Shows a dialog for personal limits with time-out, self-exclusion and deactivation sections.
 * onCreateView inflates the layout, looks up every child view by id, failing at once if one is
 * absent, and builds the binding from those views. onViewCreated then fills in localized texts and
 * applies the new-design flag from the limits view model's initial configuration. It also wires
 * clicks, widget expansion and LiveData observation to EvbeLorClickListener and EvbeLorCallback
 * objects, each told apart by an integer index. binding must be assigned in onCreateView before
 * onViewCreated reads it, and isDirty is reset to false on every view creation.
 */
package app.evbelor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget

import co.codemind.meridianbet.com.cy.R as AppR

import com.google.android.material.card.MaterialCardView

import databinding.FragmentExclusionsLimitsBinding
import databinding.HeaderBinding
import app.viewbinding.HeaderItemBinding
import observers.observe
import viewextensions.setNewDesign
import app.viewmodel2.PersonalLimitsViewModel
import viewmodels.SelfExclusionViewModel

/**
 * Extends BaseLimitsDialogFragment, which supplies getLocalizedString used for every visible text.
 */
class EvbeLorDialogFragment : BaseLimitsDialogFragment() {
    /**
     * viewModels() scopes both view models to this fragment, so they are created on first access
     * and live as long as the fragment's ViewModelStore.
     */
    val selfExclusionViewModel: SelfExclusionViewModel by viewModels()
    val limitsViewModel: PersonalLimitsViewModel by viewModels()
    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentExclusionsLimitsBinding
    /**
     * Both flags are public, so the listener and callback objects that are handed this fragment
     * can reach them.
     */
    var isDirty: Boolean = false
    var isSubmitting: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is in onCreate;
        // STYLE_NO_TITLE removes the dialog's title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val v = inflater.inflate(AppR.layout.fragment_exclusions_limits, container, false)

        // Every view of the layout is required; the first missing one is reported by its resource name
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(v, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))

        val buttonCancel = findRequired<Button>(AppR.id.button_cancel)
        val buttonDeactivate = findRequired<Button>(AppR.id.button_deactivate)
        val buttonProgress = findRequired<ProgressBar>(AppR.id.button_progress)
        val buttonSelfExclusion = findRequired<Button>(AppR.id.button_self_exclusion)
        val buttonSet = findRequired<Button>(AppR.id.button_set)
        val cardDeactivation = findRequired<MaterialCardView>(AppR.id.card_deactivation)
        val cardExclusion = findRequired<MaterialCardView>(AppR.id.card_exclusion)
        val cardSelfExclusion = findRequired<MaterialCardView>(AppR.id.card_self_exclusion)
        val groupSelfExclusion = findRequired<Group>(AppR.id.group_self_exclusion)
        val groupTimeOut = findRequired<Group>(AppR.id.group_time_out)
        val header = HeaderBinding.bind(findRequired<View>(AppR.id.header))
        val headerItem = HeaderItemBinding.bind(findRequired<View>(AppR.id.header_item))
        // main_scroll is only checked for presence; it is not passed into the binding.
        findRequired<ScrollView>(AppR.id.main_scroll)
        val selfExclusionWidget = findRequired<ChooseExclusionWidget>(AppR.id.self_exclusion_widget)
        val textViewDeactivateDesc = findRequired<TextView>(AppR.id.text_view_deactivate_desc)
        val textViewDeactivateTitle = findRequired<TextView>(AppR.id.text_view_deactivate_title)
        val textViewDescription = findRequired<TextView>(AppR.id.text_view_description)
        val textViewSelfDesc = findRequired<TextView>(AppR.id.text_view_self_desc)
        val textViewSelfExclusion = findRequired<TextView>(AppR.id.text_view_self_exclusion)
        val textViewSelfTitle = findRequired<TextView>(AppR.id.text_view_self_title)
        val textViewTimeOut = findRequired<TextView>(AppR.id.text_view_time_out)
        val timeOutWidget = findRequired<ChooseExclusionWidget>(AppR.id.time_out_widget)
        // Assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val root = v as ConstraintLayout
        // Arguments are positional, so their order must match the binding constructor; swapping
        // two views of the same type, such as two Buttons, would still compile but bind the wrong
        // view.
        binding = FragmentExclusionsLimitsBinding(
            root,
            buttonCancel,
            buttonDeactivate,
            buttonProgress,
            buttonSelfExclusion,
            buttonSet,
            cardDeactivation,
            cardExclusion,
            cardSelfExclusion,
            groupSelfExclusion,
            groupTimeOut,
            header,
            headerItem,
            selfExclusionWidget,
            textViewDeactivateDesc,
            textViewDeactivateTitle,
            textViewDescription,
            textViewSelfDesc,
            textViewSelfExclusion,
            textViewSelfTitle,
            textViewTimeOut,
            timeOutWidget,
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue queues the value for the main thread, so observers receive the reset after
        // this method returns rather than during it.
        limitsViewModel.resetEvent.postValue(Unit)
        isDirty = false
        binding.apply {
            // Texts are set in code from getLocalizedString on each view creation, so they
            // override whatever the layout defines.
            deactivateTitle.text = getLocalizedString(R.string.self_deactivation_title)
            deactivateDesc.text = getLocalizedString(R.string.self_deactivation_desc)
            deactivateButton.text = getLocalizedString(R.string.self_deactivation_button)
            textViewSelfExclusion.text = getLocalizedString(R.string.self_deactivation_exclusion_title)
            description.text = getLocalizedString(R.string.self_deactivation_exclusion_description)
            selfExclusionButton.text = getLocalizedString(R.string.self_deactivation_exclusion_button)
            // A null configuration or flag counts as false, leaving both cards in the old look and
            // selfExclusionCard visible.
            deactivationCard.setNewDesign(limitsViewModel.getInitialConfiguration()?.selfExclusionNewDesign ?: false)
            exclusionCard.setNewDesign(limitsViewModel.getInitialConfiguration()?.selfExclusionNewDesign ?: false)
            if (limitsViewModel.getInitialConfiguration()?.selfExclusionNewDesign ?: false) {
                // GONE also frees the card's space in the layout, unlike INVISIBLE.
                selfExclusionCard.visibility = View.GONE
            }

            headerBinding.titleText.text = getLocalizedString(R.string.personal_limits)
            headerItem.titleText.text = getLocalizedString(R.string.personal_limits_exclusion)
            saveButton.text = getLocalizedString(R.string.pl_save)
            cancelButton.text = getLocalizedString(R.string.pl_clear_all)
            timeOutText.text = getLocalizedString(R.string.pl_time_out)
            selfTitle.text = getLocalizedString(R.string.pl_self_exclusion)
            selfDesc.text = getLocalizedString(R.string.pl_self_exclusion_description)
        }
        binding.apply {
            // Index 0 belongs to the header, 1 to the header item, 2 to cancel, 3 to save and 4 to
            // deactivate. The callback indices 3 and 4 refer to EvbeLorCallback, not to
            // the click listener.
            headerBinding.container.setOnClickListener(EvbeLorClickListener(this@EvbeLorDialogFragment, 0))
            headerItem.container.setOnClickListener(EvbeLorClickListener(this@EvbeLorDialogFragment, 1))
            // The header item starts with a down arrow.
            headerItem.arrowImage.setImageResource(R.drawable.ic_payment_arrow_down)
            cancelButton.setOnClickListener(EvbeLorClickListener(this@EvbeLorDialogFragment, 2))
            binding.timeOutWidget.setExpandListener(EvbeLorCallback(this@EvbeLorDialogFragment, 3))
            // Both widgets get an expand callback and a visible clear button.
            binding.timeOutWidget.showClearButton()
            binding.selfExclusionWidget.setExpandListener(EvbeLorCallback(this@EvbeLorDialogFragment, 4))
            binding.selfExclusionWidget.showClearButton()
            saveButton.setOnClickListener(EvbeLorClickListener(this@EvbeLorDialogFragment, 3))
            // Click-listener indices 0 to 5 each map to exactly one view in this block.
            selfExclusionButton.setOnClickListener(
                EvbeLorClickListener(this@EvbeLorDialogFragment, 5)
            )
            deactivateButton.setOnClickListener(EvbeLorClickListener(this@EvbeLorDialogFragment, 4))
        }
        // Observer indices 5, 6 and 0 are EvbeLorCallback branches, separate from the expand
        // listeners 3 and 4 above; pauseResult gets two callbacks.
        observe(limitsViewModel.limitsLiveData, EvbeLorCallback(this, 5))
        observe(
            limitsViewModel.pauseResult,
            EvbeLorCallback(this, 6),
            EvbeLorCallback(this, 0)
        )
    }
}
