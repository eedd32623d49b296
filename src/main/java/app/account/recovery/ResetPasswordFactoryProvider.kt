package app.account.recovery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides a factory for ResetPasswordDialog's view model: the store owner's default factory
 * when it has one, otherwise the fragment's.
 */
class ResetPasswordFactoryProvider(
    val fragment: ResetPasswordDialog,
    val storeOwnerProvider: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (storeOwnerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
