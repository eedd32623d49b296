/*
 * Lazily supplies a ViewModelProvider.Factory: the resolved owner's default factory if it has one,
 * otherwise the DetailsScreen's own.
 */
package app.deposit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerFactoryLambda(private val fragment: DetailsScreen, private val arg: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading arg.value forces the lazy owner, so this runs only when the factory is first
        // needed.
        return (arg.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
