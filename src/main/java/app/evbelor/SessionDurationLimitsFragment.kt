/*
 * Shows a dialog for choosing a session-duration limit. onCreateView inflates the layout, checks
 * that each required child exists and builds the binding. onViewCreated depends on that binding:
 * it sets localized texts, wires click handlers, binds the option widget to the configured
 * durations and then observes the view model's result. The selection is held in two places, the
 * view model's selectedLimitId and the widget's selected value, and the clear handler updates
 * both. Save and header clicks go through SessionDurationClickListener, and option and result
 * callbacks go through PauseLimitActionHandler, each tagged with a kind number.
 */
package app.evbelor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.config.LimitConfig
import observers.observeResource
import app.viewbinding.ExclusionItemViewHolder
import app.viewbinding.HeaderItemBinding
import app.viewbinding.BottomBarItemBinding as ToolbarHeaderBinding
import app.viewmodel2.PersonalLimitsViewModel
import app.viewmodel2.UserViewModel
import config.SessionValues
import ticket.BaseDialogFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import com.google.android.material.card.MaterialCardView

class SessionDurationLimitsFragment : BaseDialogFragment() {
    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ExclusionItemViewHolder

    // Created together with the fragment, not read here
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel: PersonalLimitsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, so it belongs
        // in onCreate rather than in a later callback.
        setStyle(STYLE_NO_TITLE, be.evvaria.meridianbet.common.R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false, so the root comes back unattached and the container supplies only
        // layout parameters.
        val view =
            inflater.inflate(
                co.codemind.meridianbet.com.cy.R.layout.fragment_session_duration_limits,
                container,
                false
            )
        // Id of the child being looked up, reported when it is missing
        var missingId = co.codemind.meridianbet.com.cy.R.id.button_cancel
        // Each lookup is nested inside the previous one and sets missingId before it runs. The
        // first missing view therefore ends the chain, and its id is the one reported. For
        // example, if button_set is absent, the exception names button_set.
        val buttonCancel = ViewBindings.findChildViewById<Button>(
            view,
            co.codemind.meridianbet.com.cy.R.id.button_cancel
        )
        if (buttonCancel != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.button_progress
            val buttonProgress = ViewBindings.findChildViewById<ProgressBar>(
                view,
                co.codemind.meridianbet.com.cy.R.id.button_progress
            )
            if (buttonProgress != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.button_set
                val buttonSet = ViewBindings.findChildViewById<Button>(
                    view,
                    co.codemind.meridianbet.com.cy.R.id.button_set
                )
                if (buttonSet != null) {
                    missingId = co.codemind.meridianbet.com.cy.R.id.group_time_out
                    // group_time_out and main_scroll are only checked for presence; they are not
                    // kept in the binding.
                    if (ViewBindings.findChildViewById<Group>(
                            view,
                            co.codemind.meridianbet.com.cy.R.id.group_time_out
                        ) != null
                    ) {
                        missingId = co.codemind.meridianbet.com.cy.R.id.header
                        val headerView = ViewBindings.findChildViewById<View>(
                            view,
                            co.codemind.meridianbet.com.cy.R.id.header
                        )
                        if (headerView != null) {
                            // The header child is wrapped in its own binding before the next
                            // lookup runs.
                            val header = ToolbarHeaderBinding.bind(headerView)
                            missingId = co.codemind.meridianbet.com.cy.R.id.header_item
                            val headerItemView = ViewBindings.findChildViewById<View>(
                                view,
                                co.codemind.meridianbet.com.cy.R.id.header_item
                            )
                            if (headerItemView != null) {
                                val headerItem = HeaderItemBinding.bind(headerItemView)
                                missingId = co.codemind.meridianbet.com.cy.R.id.main_scroll
                                if (ViewBindings.findChildViewById<ScrollView>(
                                        view,
                                        co.codemind.meridianbet.com.cy.R.id.main_scroll
                                    ) != null
                                ) {
                                    missingId = co.codemind.meridianbet.com.cy.R.id.session_duration_widget
                                    val widget = ViewBindings.findChildViewById<ChooseExclusionWidget>(
                                        view,
                                        co.codemind.meridianbet.com.cy.R.id.session_duration_widget
                                    )
                                    if (widget != null) {
                                        missingId = co.codemind.meridianbet.com.cy.R.id.text_view_description_session
                                        val description = ViewBindings.findChildViewById<TextView>(
                                            view,
                                            co.codemind.meridianbet.com.cy.R.id.text_view_description_session
                                        )
                                        if (description != null) {
                                            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_session_duration
                                            val sessionDuration = ViewBindings.findChildViewById<TextView>(
                                                view,
                                                co.codemind.meridianbet.com.cy.R.id.text_view_session_duration
                                            )
                                            if (sessionDuration != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // with any other root type throws ClassCastException
                                                // here.
                                                val layout = view as ConstraintLayout
                                                binding = ExclusionItemViewHolder(
                                                    layout, buttonCancel, buttonProgress, buttonSet,
                                                    header, headerItem, widget, description, sessionDuration, 1
                                                )
                                                return layout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message carries the resource name of
        // the id that was missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar
        binding.header.title.text = getLocalizedString(
            be.evvaria.meridianbet.common.R.string.personal_limits
        )
        (binding.headerItem.title as TextView).text = getLocalizedString(
            be.evvaria.meridianbet.common.R.string.personal_limits_session_duration
        )
        binding.buttonSet.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.pl_save)
        binding.buttonCancel.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.pl_clear_all)

        // Every visible text is set at runtime through getLocalizedString.
        binding.textViewSessionDuration.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.pl_session_duration)
        binding.textViewDescriptionSession.text = getLocalizedString(
            be.evvaria.meridianbet.common.R.string.pl_session_duration_description
        )
        // The close button and the header card get listeners of kinds 0 and 1; Save below uses
        // kind 2.
        binding.header.closeButton.setOnClickListener(SessionDurationClickListener(this, 0))
        (binding.headerItem.card as MaterialCardView).setOnClickListener(SessionDurationClickListener(this, 1))
        (binding.headerItem.arrow as ImageView).setImageResource(be.evvaria.meridianbet.common.R.drawable.ic_payment_arrow_down)


        // Clear all writes UNLIMITED_ACCESS to both the view model and the widget, then disables
        // itself. This handler does not enable the button again.
        binding.buttonCancel.setOnClickListener {
            viewModel.selectedLimitId = "UNLIMITED_ACCESS"
            binding.sessionDurationWidget.setSelected("UNLIMITED_ACCESS")
            binding.buttonCancel.isEnabled = false
        }
        binding.sessionDurationWidget.refreshExpandState()
        binding.buttonSet.setOnClickListener(SessionDurationClickListener(this, 2))
        // Each configured option becomes an ExclusionLimitUI with 0L and a label key of label_
        // plus the lowercased option. For example, an option ONE_HOUR gets label_one_hour. The
        // empty string and a handler of kind 0 also go to the widget.
        binding.sessionDurationWidget.bind(
            "", LimitConfig.sessionDurationOptions.map {
                ExclusionLimitUI(it, 0L, "label_${it.lowercase()}")
            }, PauseLimitActionHandler(this, 0))
        // Preselects the stored session limit type, or UNLIMITED_ACCESS when none is stored. This
        // runs after bind, once the options have been supplied.
        binding.sessionDurationWidget.setSelected(
            SessionValues.sessionLimitType ?: "UNLIMITED_ACCESS"
        )
        // Subscribes to sessionDurationResult and passes handlers of kinds 1 and 2, in that order.
        observeResource(
            viewModel.sessionDurationResult,
            PauseLimitActionHandler(this, 1),
            PauseLimitActionHandler(this, 2)
        )
    }
}
