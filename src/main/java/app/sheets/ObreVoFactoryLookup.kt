/*
 * Supplies the dialog's ViewModel factory: the lazily resolved store owner's default factory when
 * it has one, otherwise the dialog's own default factory.
 */
package app.sheets

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ObreVoFactoryLookup(
    private val fragment: ObreVoDialog,
    private val storeOwnerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
