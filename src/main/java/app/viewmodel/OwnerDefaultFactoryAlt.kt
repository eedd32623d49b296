/*
 * Picks a default ViewModel provider factory on each invoke: the lazily resolved owner's own
 * factory if it has one, otherwise the host fragment's.
 */
package app.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class OwnerDefaultFactoryAlt(
    private val host: SportRegionFragment,
    private val ownerLazy: Lazy<*>
) : Function0<Any> {
    override fun invoke(): Any {
        val owner = ownerLazy.value as ViewModelStoreOwner
        // Owners that do not implement HasDefaultViewModelProviderFactory fall through to the
        // host's factory.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: host.defaultViewModelProviderFactory
    }
}
