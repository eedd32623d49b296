/*
 * Chooses a ViewModelProvider.Factory when invoked. It reads the lazy owner's value and uses that
 * owner's default factory if it has one through HasDefaultViewModelProviderFactory, falling back
 * to the fragment's default factory.
 */
package app.singleevent.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// ── Factory des Owners, sonst die des Fragments ──────────────────────────────
class OwnerFactoryFinder(
    private val self: SingleEventFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = this.owner.value.let { ownerVal ->
        (ownerVal as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: self.defaultViewModelProviderFactory
    }
}
