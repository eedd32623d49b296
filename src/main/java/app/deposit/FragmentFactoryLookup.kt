/*
 * Supplies a ViewModelProvider.Factory for DepositDetailsFragment each time it is invoked. The
 * lazy owner is resolved on first use and its default factory is preferred, while the fragment's
 * default factory covers owners without one.
 */
package app.deposit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentFactoryLookup(
    private val fragment: DepositDetailsFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        var value = viewModelLazy.value
        return if (value is HasDefaultViewModelProviderFactory) {
            var defaultViewModelProviderFactory = value.defaultViewModelProviderFactory
            defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
