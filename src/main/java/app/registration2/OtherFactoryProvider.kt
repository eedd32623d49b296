/*
 * Supplies a ViewModel factory from a lazily resolved store owner: the owner's default factory
 * when it offers one, otherwise the fragment's own default factory.
 */
package app.registration2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.home.MissionsFragment

class OtherFactoryProvider(
    val fragment: MissionsFragment,
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner here, so it must be resolvable at the moment a
        // factory is requested.
        val stackEntry = owner.value
        return if (stackEntry is HasDefaultViewModelProviderFactory) {
            stackEntry.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
