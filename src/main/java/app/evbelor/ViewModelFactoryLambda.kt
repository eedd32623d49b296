/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved view-model store owner. Reading
 * lazyOwner.value resolves the owner; its default factory is used when it offers one, otherwise
 * the fragment's default factory.
 */
package app.evbelor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryLambda(
        private val fragment: SessionDurationLimitsFragment,
        private val lazyOwner: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws ClassCastException when the lazy value is not a ViewModelStoreOwner.
        val owner = lazyOwner.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
