package app.payment2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the ViewModelProvider.Factory from a lazy owner, falling back to the wallet
 * fragment's own default factory when the owner provides none.
 */
class WalletFragmentFactoryResolver(
    val fragment: BankAccountListeners,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<Any?> {
    /**
     * The fallback is BankAccountListeners' own default factory, not the withdraw details
     * fragment's, when the owner supplies no factory.
     */
    override fun invoke(): Any =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
