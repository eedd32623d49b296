/*
 * Returns the default factory of the ViewModelStoreOwner inside ownerLazy when it provides one,
 * and otherwise the default factory that viewModel itself provides.
 */
package app.login.dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FactoryLazyFromStore(val viewModel: LoginFragment, val ownerLazy: Lazy<*>) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: viewModel.defaultViewModelProviderFactory
    }
}
