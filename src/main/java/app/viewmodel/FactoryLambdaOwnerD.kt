/*
 * When invoked, resolves the lazy owner and picks the factory a view model lookup should use,
 * preferring the owner's default factory.
 */
package app.viewmodel

import app.deposit.DetailsScreen as PaymentHostFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryLambdaOwnerD(private val fragment: PaymentHostFragment, private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        var owner = (storeOwner as? HasDefaultViewModelProviderFactory)
        var defaultFactory: ViewModelProvider.Factory? = owner?.defaultViewModelProviderFactory

        // A null from the cast or from the owner makes the elvis operator return the fragment's
        // default factory.
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }

}
