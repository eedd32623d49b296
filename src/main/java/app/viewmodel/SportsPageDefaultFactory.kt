/*
 * Supplies a ViewModelProvider.Factory on demand by resolving the lazy owner, using its default
 * factory when it offers one and otherwise the LeagueSportFragment's own default factory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class SportsPageDefaultFactory(val fragment: LeagueSportFragment, val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        (owner.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
