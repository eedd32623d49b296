/*
 * Builds a ViewModelProvider.Factory when invoked. It first resolves ownerLazy and uses that store
 * owner's default factory if the owner provides one. Otherwise it falls back to the fragment's own
 * default factory.
 */
package solrara

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ActivityViewModelFactory(
    private val owner: Fragment,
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
