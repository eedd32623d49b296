/*
 * Resolves the lazy owner and returns its default ViewModel factory when it implements
 * HasDefaultViewModelProviderFactory; any other owner gets the fragment's factory.
 */
package app.evbelor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    val fragment: EvbeLorDialogFragment,
    val owner: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<Any> {
    override fun invoke(): Any {
        val v = owner.value
        (v as? HasDefaultViewModelProviderFactory)?.let { hasFactory ->
            hasFactory.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
