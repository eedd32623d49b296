/*
 * Builds a ViewModelProvider.Factory on demand for DepositDetailsFragment. Reading the lazy owner
 * forces it, and the owner's default factory is used when it offers one; otherwise the fragment's
 * own default factory is used.
 */
package app.deposit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityFactoryLookup(
    private val fragment: DepositDetailsFragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        var value = owner.value
        return if (value is HasDefaultViewModelProviderFactory) {
            var defaultViewModelProviderFactory = value.defaultViewModelProviderFactory
            defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
