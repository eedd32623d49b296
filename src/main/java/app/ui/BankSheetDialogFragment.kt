package app.ui

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Base of the bank account bottom sheets (the files name it BaseDialogFragment, BaseSheetFragment, BaseBottomSheetDialog):
 * a bottom sheet whose view models (DocumentVerificationViewModel is a Hilt key) come from the activity's Hilt component.
 */
open class BankSheetDialogFragment : BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)
}
