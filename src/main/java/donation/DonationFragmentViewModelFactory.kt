/*
 * Supplies the ViewModel factory for DonationFragment. It uses the default factory of the lazily
 * resolved store owner when that owner has one, and otherwise the fragment's own default factory.
 */
package donation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DonationFragmentViewModelFactory(
    val owner: DonationFragment,
    val ownerProvider: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
}
