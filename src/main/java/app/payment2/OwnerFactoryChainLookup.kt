package app.payment2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default ViewModelProvider.Factory, falling back to the fragment's own
 * default factory when the owner provides none.
 */
class OwnerFactoryChainLookup(
    val fragment: WithdrawDetailsFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<Any?> {
    /**
     * The safe cast turns an owner without a default factory into null, which selects the
     * fragment's factory instead.
     */
    override fun invoke(): Any =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
