/*
 * Answers one of two requests against a lazily resolved owner, and the kind fixed at construction
 * chooses which. Each call reads ownerLazy.value, which forces the lazy on the first call and
 * returns the cached owner afterwards, so the owner is not resolved until someone asks. Every
 * branch casts the value to ViewModelStoreOwner, and any other type fails with ClassCastException.
 * The result is typed Any, so a caller casts it back to ViewModelStore or CreationExtras according
 * to the kind it chose.
 */
package app.deposit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Shared producer for view model lazies: even kinds return the owner's view model store,
 * odd kinds return its default creation extras (or empty extras when it has none).
 */
class ViewModelStoreAndExtrasProvider(val ownerLazy: Lazy<*>, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * Returns a ViewModelStore for kinds 0, 2, 4 and so on up to 28, and CreationExtras for every
     * other value, including 29, 30 and negative kinds, which fall to else.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Kind 0 returns the store itself, so view models fetched through it are kept in,
                // and cleared along with, the owner's store.
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            1 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                // Kind 1: an owner that also supplies a default factory contributes its default
                // creation extras, and any other owner gets CreationExtras.Empty, so a factory
                // receives a non-null extras object either way.
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            // Kinds 2 through 28 repeat the pair above: each even kind returns the store like kind
            // 0, and each odd kind returns the extras like kind 1, so distinct kinds give
            // identical results.
            2 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            3 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            4 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            5 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            6 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            7 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            8 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            9 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            10 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            11 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            12 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            13 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            14 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            15 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            16 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            17 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            18 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            19 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            20 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            21 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            22 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            23 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            24 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            25 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            26 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            27 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            // Kind 28 is the last explicit case and the last even kind that returns the store;
            // kind 30 is even but lands in else.
            28 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            else -> {
                // Covers 29 and every unlisted value, so an unexpected kind such as -1 or 42
                // yields creation extras rather than an error.
                val owner = ownerLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }

}
