package app.payment2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default ViewModelProvider.Factory, falling back to the fragment's own
 * default factory when the owner provides none.
 */
class OwnerFactoryFallbackLookup(
    val fragment: WithdrawDetailsFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<Any?> {
    /**
     * Owners that do not implement HasDefaultViewModelProviderFactory fall through to the
     * fragment's factory rather than failing the cast.
     */
    override fun invoke(): Any =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
