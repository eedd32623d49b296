/*
 * Produces the ViewModel factory on demand. It forces the owner lazy and uses that owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory. Otherwise it falls back to
 * ProfileDialogFragment's own default factory, so the result is never null.
 */
package app.account.recovery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AccountDefaultFactoryProvider(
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
