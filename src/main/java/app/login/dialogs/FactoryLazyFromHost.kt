/*
 * Picks the factory when invoked: the owner held by ownerLazy supplies its default factory if it
 * has one, otherwise viewModel's own default factory is returned.
 */
package app.login.dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FactoryLazyFromHost(val viewModel: LoginFragment, val ownerLazy: Lazy<*>) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: viewModel.defaultViewModelProviderFactory
    }
}
