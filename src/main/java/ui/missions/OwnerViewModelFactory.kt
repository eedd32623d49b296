/*
 * Resolves the ViewModel factory when invoked, creating the lazy owner first. An owner with a
 * default factory supplies it; otherwise the fragment's default factory is used.
 */
package ui.missions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactory(
    private val fragment: MissionsMainFragment,
    private val viewModel: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        (viewModel.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { return it }

        return fragment.defaultViewModelProviderFactory
    }
}
