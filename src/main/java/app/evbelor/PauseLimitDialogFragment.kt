/*
 * Builds and runs the pause-duration dialog under personal limits. onCreateView looks up the
 * layout's views by hand and packs them into an ExclusionItemViewHolder held in binding.
 * onViewCreated, which needs that binding, starts a fetch in PersonalLimitsViewModel, routes its
 * session duration, limits and save-state live data to ExclusionCallback objects, fills in
 * localized texts and hands taps to LimitClickListener objects. Those callbacks and listeners get
 * this fragment and a type number, so most of the dialog's behaviour lives in them. On destroy it
 * empties the shared ListStore.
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
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.audio.AudioManagerProvider
import app.cache.ListStore
import app.viewbinding.BottomBarItemBinding
import app.viewbinding.ExclusionItemViewHolder
import app.viewbinding.HeaderItemBinding
import app.viewmodel2.FetchLiveDataBlock
import app.viewmodel2.PersonalLimitsViewModel
import app.viewmodel2.SessionViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import co.codemind.meridianbet.com.cy.R as CyR
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PauseLimitDialogFragment : BaseLimitDialogFragment() {

    // created together with the fragment, not read in this class
    private val sessionViewModel: SessionViewModel by viewModels()

    /**
     * Scoped to this fragment by viewModels(), so it is created at first access and kept across
     * configuration changes while the fragment lives.
     */
    val limitViewModel: PersonalLimitsViewModel by viewModels()

    /**
     * Assigned only in onCreateView, so onViewCreated and anything reached from it must run after
     * that.
     */
    lateinit var binding: ExclusionItemViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, which setStyle needs in order to take
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(CyR.layout.fragment_personal_limit_pause_limit, container, false)
        // id of the first required child that could not be found
        var missingId = CyR.id.button_cancel
        // run is inline, so return root leaves onCreateView itself, while return@run only leaves
        // the block and falls through to the throw. missingId is updated before each lookup, so it
        // names the first view not found; for example, a layout without button_set throws with
        // that id's resource name.
        run {
            val buttonCancel = ViewBindings.findChildViewById<Button>(view, CyR.id.button_cancel)
                    ?: return@run
            missingId = CyR.id.button_progress
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, CyR.id.button_progress)
                    ?: return@run
            missingId = CyR.id.button_set
            val buttonSet = ViewBindings.findChildViewById<Button>(view, CyR.id.button_set)
                    ?: return@run
            missingId = CyR.id.group_time_out
            // The group and the scroll view are only checked for presence; they are not kept in
            // the binding.
            ViewBindings.findChildViewById<Group>(view, CyR.id.group_time_out) ?: return@run
            missingId = CyR.id.header
            val headerView = ViewBindings.findChildViewById<View>(view, CyR.id.header) ?: return@run
            val header = BottomBarItemBinding.bind(headerView)
            missingId = CyR.id.header_item
            val headerItemView = ViewBindings.findChildViewById<View>(view, CyR.id.header_item)
                    ?: return@run
            val headerItem = HeaderItemBinding.bind(headerItemView)
            missingId = CyR.id.main_scroll
            ViewBindings.findChildViewById<ScrollView>(view, CyR.id.main_scroll) ?: return@run
            missingId = CyR.id.session_duration_widget
            val sessionDurationWidget = ViewBindings.findChildViewById<ChooseExclusionWidget>(view,
                    CyR.id.session_duration_widget) ?: return@run
            missingId = CyR.id.text_view_description_session
            val descriptionText = ViewBindings.findChildViewById<TextView>(view,
                    CyR.id.text_view_description_session) ?: return@run
            missingId = CyR.id.text_view_session_duration
            val durationText = ViewBindings.findChildViewById<TextView>(view,
                    CyR.id.text_view_session_duration) ?: return@run
            // Hard cast: the layout root must be a ConstraintLayout, or this throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = ExclusionItemViewHolder(root, buttonCancel, progressBar, buttonSet, header, headerItem,
                    sessionDurationWidget, descriptionText, durationText, 0)
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        limitViewModel.apply {
            // Runs FetchLiveDataBlock on the IO dispatcher in the view model's own scope, so the
            // work is tied to the view model's lifetime rather than the view's.
            viewModelScope.launch(Dispatchers.IO, block = FetchLiveDataBlock(this, null, 4))
            // ExclusionCallback types 1, 2 and 4 receive values from the session duration, limits
            // and save-state live data; types 3 and 5 receive their errors, and this fragment is
            // the lifecycle owner in each call.
            AudioManagerProvider.observe(this@PauseLimitDialogFragment,
                    sessionDurationLiveData,
                    ExclusionCallback(this@PauseLimitDialogFragment, 1))
            AudioManagerProvider.observe(this@PauseLimitDialogFragment,
                    limitsLiveData,
                    ExclusionCallback(this@PauseLimitDialogFragment, 2),
                    errorUnit = ExclusionCallback(this@PauseLimitDialogFragment, 3))
            AudioManagerProvider.observe(this@PauseLimitDialogFragment,
                    saveStateLiveData,
                    ExclusionCallback(this@PauseLimitDialogFragment, 4),
                    errorUnit = ExclusionCallback(this@PauseLimitDialogFragment, 5))
        }
        // The header item's text, card and arrow are cast to TextView, MaterialCardView and
        // ImageView below, so a header item layout with other view types throws.
        binding.header.title.text = getLocalizedString(R.string.personal_limits)
        (binding.headerItem.text as TextView).text = getLocalizedString(R.string.pause_duration)
        binding.buttonSet.text = getLocalizedString(R.string.pl_save)
        binding.buttonCancel.text = getLocalizedString(R.string.pl_clear_all)
        binding.durationText.text = getLocalizedString(R.string.pause_duration)
        binding.descriptionText.text = getLocalizedString(R.string.pause_duration_description)

        // Each control gets its own LimitClickListener with a type number: 0 the close button, 1
        // the header card, 2 Set and 3 Cancel; the listener decides by that number what a tap
        // does.
        binding.header.closeButton.setOnClickListener(LimitClickListener(this, 0))
        (binding.headerItem.card as MaterialCardView).setOnClickListener(LimitClickListener(this, 1))
        (binding.headerItem.arrow as ImageView).setImageResource(R.drawable.ic_payment_arrow_down)
        binding.buttonCancel.setOnClickListener(LimitClickListener(this, 3))
        binding.sessionDurationWidget.showClearButton()
        binding.buttonSet.setOnClickListener(LimitClickListener(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared ListStore.items when this dialog is destroyed, so whatever was stored
        // there during the dialog does not remain for the next reader.
        ListStore.items = emptyList<Any?>()
    }
}
