/*
 * Makes the same factory choice as ViewModelFactoryLambda, with the result held in a local before
 * it is returned: the owner's default factory when it has one, else the fragment's.
 */
package app.evbelor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryLambdaAlt(
        private val fragment: SessionDurationLimitsFragment,
        private val lazyOwner: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on first use; a value that is not a
        // ViewModelStoreOwner makes the cast throw.
        val owner = lazyOwner.value as ViewModelStoreOwner
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        return factory
    }
}
