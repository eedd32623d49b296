/*
 * Supplies a ViewModelProvider.Factory for the MissionShopFragment, preferring the default factory
 * of a lazily resolved store owner.
 */
package app.missions.shop

import app.missions.shop.MissionShopDialog as MissionShopFragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultFactoryLambda(val fragment: MissionShopFragment, val storeOwnerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = storeOwnerLazy.value
        // Reading the lazy value resolves the owner on first call; an owner without
        // HasDefaultViewModelProviderFactory falls back to the fragment's own default factory.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
