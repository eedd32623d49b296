/*
 * Resolves the factory for a lazily created view model: the owner's default factory when the owner
 * offers one, otherwise the fragment's own default factory.
 */
package app.deposit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultViewModelProviderFactoryProvider(val fragment: CryptoDepositDetailsFragment, val ownerLazy: Lazy<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val owner = ownerLazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
