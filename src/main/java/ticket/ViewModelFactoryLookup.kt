/*
 * Returns a ViewModelProvider.Factory, preferring the owner's default factory and using the
 * fragment's when the resolved owner does not provide one.
 */
package ticket

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLookup(
    val fragment: JalveDorFragment,
    val owner: kotlin.Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
