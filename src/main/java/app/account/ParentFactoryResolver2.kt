/*
 * Same lookup as ParentFactoryProvider: forces the lazy value, uses its default view model factory
 * if it provides one, else falls back to the given fragment's default factory.
 */
package app.account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class ParentFactoryResolver2(private val parent: ChangePasswordFragment, private val lazy: Lazy<*>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: parent.defaultViewModelProviderFactory
    }
}
