/*
 * Produces a ViewModelProvider.Factory by resolving the lazy owner. It prefers that owner's
 * default factory when it implements HasDefaultViewModelProviderFactory and otherwise returns the
 * default factory of the given fragment.
 */
package app.singleevent.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// ── Factory des Owners, sonst die des Fragments ──────────────────────────────
class OwnerFactoryProvider(
    private val self: SingleEventFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = this.owner.value.let { ownerVal ->
        (ownerVal as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: self.defaultViewModelProviderFactory
    }
}
