/*
 * Resolves a ViewModelProvider.Factory for the PaymentHostFragment alias of DetailsScreen.
 * Invoking it forces the lazy owner and takes that owner's default factory when it has one;
 * otherwise it falls back to the host's default factory.
 */
package app.deposit

import app.deposit.DetailsScreen as PaymentHostFragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class HostFactoryLookup(
    private val host: PaymentHostFragment,
    val owner: Lazy<ViewModelStoreOwner>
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
