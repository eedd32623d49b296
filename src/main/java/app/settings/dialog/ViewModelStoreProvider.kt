/*
 * Gives ViewModel lookups the owner's store or creation extras on demand; owner.value is resolved
 * only when invoke runs.
 */
package app.settings.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : Lambda<Any>(0), Function0<Any> {

    // Even kinds supply the owner's store, odd kinds its creation extras.
    override fun invoke() = when (kind) {
        // Kinds above 28 or below 0 also get extras, and an owner without a default factory yields
        // CreationExtras.Empty.
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> owner.value.viewModelStore
        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
