/*
 * Same lookup as OwnerViewModelFactoryLookup: the owner's default factory if it has one, otherwise
 * the fragment's, with the owner resolved on invoke.
 */
package app.evbelor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryLookup2(
    val fragment: PauseLimitDialogFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
