/*
 * Supplies a ViewModel factory when invoked: it resolves the lazily held store owner and returns
 * that owner's default factory if it has one, otherwise the dialog's default factory.
 */
package app.ui.limit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val dialog: SetLimitDialog,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is read only when invoke runs, not at construction.
        val ownerProducer = { ownerLazy.value }
        return ownerProducer.invoke().let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                dialog.defaultViewModelProviderFactory
            }
        }
    }
}
