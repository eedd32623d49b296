/*
 * Takes the owner from ownerLazy, throwing if it is not a ViewModelStoreOwner, and returns its
 * default factory, falling back to viewModel's default factory when the owner has none.
 */
package app.login.dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FactoryLazyFromOwner(val viewModel: LoginFragment, val ownerLazy: Lazy<*>) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: viewModel.defaultViewModelProviderFactory
    }
}
