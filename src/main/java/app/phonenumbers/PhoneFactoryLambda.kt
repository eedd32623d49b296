/*
 * Supplies the ViewModelProvider.Factory for PhoneNumberDeleteDialog's ViewModelLazy. It prefers
 * the store owner's default factory and falls back to the dialog's own default factory.
 */
package app.phonenumbers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class PhoneFactoryLambda(val owner: PhoneNumberDeleteDialog, val storeOwnerLazy: Lazy<ViewModelStoreOwner>): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = storeOwnerLazy.value
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            defaultViewModelProviderFactory = viewModelStoreOwner.defaultViewModelProviderFactory
        }
        // The store owner here is the dialog itself, so both sides of the elvis operator normally
        // read the same dialog.
        return defaultViewModelProviderFactory ?: owner.defaultViewModelProviderFactory
    }
}
