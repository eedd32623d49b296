/*
 * Resolves a ViewModel factory on demand. It takes the lazily produced owner and returns the
 * owner's default factory when it has one, and otherwise the fragment's.
 */
package leftmenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, falling back to the fragment's
internal class ViewModelFactoryLookup(
    private val fragment: LeftMenuSettingsDialogFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Reading value creates the owner on the first call, and later calls reuse it.
        val ownerProducer = viewModelLazy.value
        val producerFactory = if (ownerProducer is HasDefaultViewModelProviderFactory) ownerProducer else null
        return if (producerFactory != null) {
            val factory = producerFactory.defaultViewModelProviderFactory
            // If the owner gives no factory, the fragment's default is returned below.
            if (factory != null) {
                return factory
            }
            fragment.defaultViewModelProviderFactory
        }
        else fragment.defaultViewModelProviderFactory
    }
}
