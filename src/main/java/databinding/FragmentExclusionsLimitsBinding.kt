package databinding

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import app.viewbinding.HeaderItemBinding
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import com.google.android.material.card.MaterialCardView

/**
 * Binding of the exclusion limits dialog (fragment_exclusions_limits, EvbeLorDialogFragment builds it by hand): the
 * time-out and self-exclusion choosers, the deactivation card and the buttons, under the names the dialog reads.
 */
class FragmentExclusionsLimitsBinding(
    val rootLayout: ConstraintLayout,
    val cancelButton: Button,
    val deactivateButton: Button,
    val buttonProgress: ProgressBar,
    val selfExclusionButton: Button,
    val saveButton: Button,
    val deactivationCard: MaterialCardView,
    val exclusionCard: MaterialCardView,
    val selfExclusionCard: MaterialCardView,
    val groupSelfExclusion: Group,
    val groupTimeOut: Group,
    val headerBinding: HeaderBinding,
    val headerItem: HeaderItemBinding,
    val selfExclusionWidget: ChooseExclusionWidget,
    val deactivateDesc: TextView,
    val deactivateTitle: TextView,
    val description: TextView,
    val selfDesc: TextView,
    val textViewSelfExclusion: TextView,
    val selfTitle: TextView,
    val timeOutText: TextView,
    val timeOutWidget: ChooseExclusionWidget,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
