/*
 * Builds a ViewModelProvider.Factory for the session dialog. It uses the lazily resolved store
 * owner's default factory when that owner provides one, and otherwise the dialog's own default
 * factory.
 */
package solrara

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SessionViewModelFactory(
    private val owner: SessionDurationDialog,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val viewModelFactory = ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }
        }

        return viewModelFactory ?: owner.defaultViewModelProviderFactory
    }
}
