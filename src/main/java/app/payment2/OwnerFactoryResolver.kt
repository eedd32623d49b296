package app.payment2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the ViewModelProvider.Factory from a lazy owner, falling back to the fragment's
 * own default factory when the owner provides none.
 */
class OwnerFactoryResolver(
    val fragment: WithdrawDetailsFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<Any?> {
    /**
     * Resolving the owner is deferred to this call, so the lazy owner is only created when a
     * factory is first requested.
     */
    override fun invoke(): Any =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
