/*
 * Supplies the ViewModel factory for the settings dialog, preferring the resolved owner's default
 * factory and otherwise using the fragment's own.
 */
package app.settings.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(private val fragment: SettingsDialogFragment, private val ownerProvider: Lazy<*>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy resolves the owner here; a value that is not a ViewModelStoreOwner
        // throws ClassCastException.
        val owner = ownerProvider.value as ViewModelStoreOwner
        // Owners without a default factory fall back to the fragment's factory.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
