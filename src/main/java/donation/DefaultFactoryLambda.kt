/*
 * Builds a ViewModel factory only when invoked, so the lazy store owner is resolved the first time
 * a factory is needed rather than at construction.
 */
package donation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Returns the lazy owner's default factory, falling back to the fragment's own.
 */
class DefaultFactoryLambda(
    val fallbackOwner: MakeDonationFragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here,
        // which hands control to the fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fallbackOwner.defaultViewModelProviderFactory
    }
}
