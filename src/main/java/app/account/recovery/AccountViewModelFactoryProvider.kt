/*
 * Resolves a ViewModelProvider.Factory lazily. It reads the shared owner lazy and prefers the
 * owner's default factory when the owner offers one through HasDefaultViewModelProviderFactory. If
 * the owner does not offer one, it uses the fragment's default factory instead.
 */
package app.account.recovery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AccountViewModelFactoryProvider(
    val fragment: ProfileDialogFragment,
    val storeOwnerProvider: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwnerValue = storeOwnerProvider.value
        val hasDefaultViewModelProviderFactoryValue =
            viewModelStoreOwnerValue as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory =
            hasDefaultViewModelProviderFactoryValue?.defaultViewModelProviderFactory

        return defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
