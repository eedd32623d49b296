/*
 * Picks a ViewModel factory lazily: the back stack entry is created on the first invoke. Its
 * default factory is used if it has one; otherwise the fragment's default is returned.
 */
package ui.missions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ParentViewModelFactory(
    private val fragment: MissionsMainFragment,
    private val backStackEntry: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {

        (backStackEntry.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { return it }

        return fragment.defaultViewModelProviderFactory
    }
}
