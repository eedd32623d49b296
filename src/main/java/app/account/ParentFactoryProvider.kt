/*
 * Picks the view model factory for a ChangePasswordFragment: the lazily held owner's default
 * factory when it has one, otherwise the fragment's own.
 */
package app.account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class ParentFactoryProvider(private val parent: ChangePasswordFragment, private val lazy: Lazy<*>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: parent.defaultViewModelProviderFactory
    }
}
