/*
 * Resolves a ViewModelProvider.Factory when invoked, using the lazily produced store owner's
 * default factory if it exposes a non-null one, else the fragment's.
 */
package app.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryResolver(
    val owner: SportRegionFragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = lazyOwner.value
        if (ownerProducer is HasDefaultViewModelProviderFactory) {
            val producer = ownerProducer.defaultViewModelProviderFactory
            if (producer != null) {
                return producer
            }
        }
        // Fallback when the owner lacks HasDefaultViewModelProviderFactory or returns null.
        return owner.defaultViewModelProviderFactory
    }
}
