/*
 * Lazily resolves a ViewModel factory: ownerLazy's value is cast to ViewModelStoreOwner, and that
 * owner's default factory is used, else viewModel's default factory.
 */
package app.login.dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultFactoryLazy(val viewModel: LoginFragment, val ownerLazy: Lazy<*>) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: viewModel.defaultViewModelProviderFactory
    }
}
