package app.payment2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Even selectors return the lazy owner's ViewModelStore; all others return the owner's
 * default creation extras, or empty extras when the owner provides none.
 */
class ViewModelStoreExtrasLambda(
    val ownerLazy: Lazy<ViewModelStoreOwner>,
    val selector: Int
) : Function0<Any?> {
    override fun invoke(): Any = when (selector) {

        // These are exactly the even values from 0 to 28; an even selector above 28, or any
        // negative one, falls to the extras branch.
        22, 10, 26, 18, 14, 6, 2, 8, 24, 16, 28, 12, 20, 0, 4 -> {
            ownerLazy.value.viewModelStore
        }
        else -> {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
