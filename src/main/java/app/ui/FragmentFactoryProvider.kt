/*
 * Supplies the ViewModel factory for AddBankAccountDialog's lazily created ViewModel.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentFactoryProvider(val owner: AddBankAccountDialog, val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: AddBankAccountDialog = this.owner
        // Reading ownerLazy.value resolves the owner here; its default factory is used if it
        // offers one, otherwise the dialog's own.
        val pf = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return pf ?: owner.defaultViewModelProviderFactory
    }
}
