/*
 * Supplies a ViewModelProvider.Factory on demand. It prefers the store owner's own default factory
 * and otherwise uses the fragment's default factory.
 */
package app.missions.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fallbackFactory: MissionsHistoryFragment,
    private val storeOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The lazy owner is resolved here on the first call. An owner that does not implement
     * HasDefaultViewModelProviderFactory falls through to the fallback.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fallbackFactory.defaultViewModelProviderFactory
}
