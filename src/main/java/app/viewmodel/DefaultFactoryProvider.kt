/*
 * Supplies a ViewModelProvider.Factory when invoked, preferring the lazily produced store owner's
 * default factory over the fragment's own.
 */
package app.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
    val owner: SportRegionFragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value initializes the lazy on first use, so the store owner is produced here.
        val ownerProducer = lazyOwner.value
        var hasDefault: HasDefaultViewModelProviderFactory? = null
        if (ownerProducer is HasDefaultViewModelProviderFactory) {
            hasDefault = ownerProducer
        }
        if (null != hasDefault) {
            val factory = hasDefault.defaultViewModelProviderFactory
            // A null default factory falls through to the fragment's factory.
            if (null != factory) {
                return factory
            }
        }
        return owner.defaultViewModelProviderFactory
    }
}
