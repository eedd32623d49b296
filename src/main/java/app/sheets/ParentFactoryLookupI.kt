/*
 * Resolves a ViewModel factory on each call: the lazy store owner's default factory if it provides
 * one, else the owning fragment's default factory.
 */
package app.sheets

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ParentFactoryLookupI(
    private val owner: LiveEventsFragment,
    private val storeOwnerLazy: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
}
