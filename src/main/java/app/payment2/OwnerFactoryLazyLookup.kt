package app.payment2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default ViewModelProvider.Factory, falling back to the fragment's own
 * default factory when the owner provides none.
 */
class OwnerFactoryLazyLookup(
    val fragment: WithdrawDetailsFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<Any?> {
    /**
     * Reading ownerLazy.value here forces the owner to resolve on first call, so this must not run
     * before that owner exists.
     */
    override fun invoke(): Any =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
