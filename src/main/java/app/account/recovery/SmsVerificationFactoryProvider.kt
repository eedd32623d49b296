/*
 * Returns the factory used to build the dialog's UserViewModel. It takes the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory, and otherwise falls back
 * to SmsVerificationDialog's own default factory.
 */
package app.account.recovery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SmsVerificationFactoryProvider(
    val fragment: SmsVerificationDialog,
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
