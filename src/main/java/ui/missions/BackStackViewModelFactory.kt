/*
 * Supplies a ViewModel factory on demand: reading the lazy owner creates it, and its default
 * factory is used when it has one, otherwise the fragment's.
 */
package ui.missions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BackStackViewModelFactory(
    private val fragment: MissionsMainFragment,
    private val viewModel: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        (viewModel.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { return it }

        return fragment.defaultViewModelProviderFactory
    }
}
