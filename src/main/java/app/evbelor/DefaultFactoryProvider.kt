/*
 * Supplies a ViewModel factory lazily: the owner's own default factory when the owner offers one,
 * otherwise the fragment's factory.
 */
package app.evbelor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
    val fragment: EvbeLorDialogFragment,
    val owner: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<Any> {
    override fun invoke(): Any {
        // Reading value resolves the lazy owner at this point, not at construction.
        val v = owner.value
        val factoryOwner = v as? HasDefaultViewModelProviderFactory
        factoryOwner?.defaultViewModelProviderFactory?.let { return it }

        // fallback pou fragmentet
        return fragment.defaultViewModelProviderFactory
    }
}
