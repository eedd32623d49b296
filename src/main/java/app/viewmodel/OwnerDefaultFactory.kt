/*
 * Returns the lazily resolved owner's default ViewModel provider factory, and falls back to the
 * host fragment's default factory when the owner has none.
 */
package app.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class OwnerDefaultFactory(
    private val host: SportRegionFragment,
    private val ownerLazy: Lazy<*>
) : Function0<Any> {
    override fun invoke(): Any {
        // Reading the lazy here resolves the owner and throws ClassCastException if it is not a
        // ViewModelStoreOwner.
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: host.defaultViewModelProviderFactory
    }
}
