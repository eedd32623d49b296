/*
 * Does the same lookup as HostFactoryLookup, but keeps its owner private. Each call reads the lazy
 * ViewModelStoreOwner and prefers its default ViewModelProvider.Factory, using the host's default
 * factory when the owner doesn't implement HasDefaultViewModelProviderFactory.
 */
package app.deposit

import app.deposit.DetailsScreen as PaymentHostFragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class HostOwnerFactoryLookup(
    private val host: PaymentHostFragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        var value = owner.value
        return if (value is HasDefaultViewModelProviderFactory) {
            var defaultViewModelProviderFactory = value.defaultViewModelProviderFactory
            defaultViewModelProviderFactory ?: host.defaultViewModelProviderFactory
        } else {
            host.defaultViewModelProviderFactory
        }
    }
}
