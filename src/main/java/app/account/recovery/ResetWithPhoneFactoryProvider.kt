/*
 * Chooses which ViewModelProvider.Factory a lazily resolved ViewModelStoreOwner should use.
 */
package app.account.recovery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the ViewModel factory for ResetPasswordFragment.
 */
class ResetWithPhoneFactoryProvider(
    private val fragment: ResetPasswordFragment,
    private val lazyFragment: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading value resolves the lazy owner. If that owner has no default factory, the fragment's
     * own factory is used.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (lazyFragment.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
