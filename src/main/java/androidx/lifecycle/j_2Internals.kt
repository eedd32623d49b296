/*
 * Dispatches on kind to one of several library callbacks, reading the captured first, second and
 * third values as fixed types and the call argument p1 where a kind needs it. Kinds 2, 3 and 6
 * register something (a LiveData observer, a state registry, a back callback) and return an object
 * that holds what was registered, and kind 14 looks up or creates one cached instance per key. An
 * unlisted kind throws IllegalArgumentException carrying the kind number. Each instance must be
 * built with its values in the order its kind casts them, or the casts throw ClassCastException.
 */
package androidx.lifecycle

import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import backhandler.BackCallback
import de.zalvenex.mobile.io.ktor.client.plugins.cache.HttpCacheKt
import de.zalvenex.mobile.io.ktor.http.content.OutgoingContent
import disposables.ChannelHolder
import app.casino.ui.ListenerDisposable
import fragmentnav.FragmentDestinationNavigator
import graph.GraphContext
import injection.CreationContext
import injection.InstanceRegistry
import injection.ScopedFactory
import kotlin.jvm.internal.o0_2
import app.missions.shop.KeyboardHideListener
import observers.StateObserver
import androidx.compose.runtime.MutableState
import saveable.EffectDisposable
import saveable.StateHolder
import saveable.StateRegistry
import scopes.InjectionScope
import app.util.StringHelpers

/**
 * The library lambdas that R8 merged into j_2 beside the app's kinds: 0 lifecycle's Transformations.map, 1 navigation's
 * Navigator.navigate entry, 2 compose-runtime-livedata's observeAsState, 3 compose saveable's SaveableStateHolder
 * registration, 5 Ktor's HttpCache content merge, 6 activity-compose's BackHandler, 13 navigation-fragment's
 * FragmentNavigator view-lifecycle observer, 14 Kodein's singleton scope, over those libraries' shrunk classes and
 * private members that no file holds (o0_2, HttpCacheKt.a, Navigator.b, FragmentDestinationNavigator.pendingOps, ...);
 * the libraries run their own. Left out of the build.
 */
class j_2Internals(
    val first: Any?, val second: Any?, val third: Any?, val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Only kind 13 returns Unit; every other listed kind returns the result of the call or the
        // object it builds.
        when (kind) {
            0 -> {
                return Transformations.e(
                    first as (Any?) -> Any?,
                    second as o0_2,
                    third as MediatorLiveData<Any?>,
                    p1
                )
            }
            1 -> {
                return Navigator.b(
                    first as Navigator<*>,
                    second as NavOptions?,
                    third as Navigator.Extras?,
                    p1 as NavBackStackEntry
                )
            }
            2 -> {
                val liveData = first as LiveData<Any?>
                val owner = second as LifecycleOwner
                val state = third as MutableState<*>
                // The same observer instance is registered and stored in the returned
                // ListenerDisposable, so that object holds exactly what was added to the LiveData.
                val callback = StateObserver(state, 0)
                liveData.observe(owner, callback)
                return ListenerDisposable(1, liveData, callback)
            }
            3 -> {
                val holder = first as StateHolder
                val registry = third as StateRegistry
                val registries = holder.registries
                // A key already present is refused before anything changes, so a duplicate leaves
                // savedStates and registries untouched; the message puts the key between the two
                // text pieces.
                if (registries.contains(second)) {
                    val message = StringHelpers.surround(second, "Key ", " was used multiple times ")
                    throw IllegalArgumentException(message.toString())
                }
                // Any saved state under the key is dropped before the new registry is stored, so
                // the key never has both a saved state and a live registry after this step.
                holder.savedStates.remove(second)
                registries[second] = registry
                return EffectDisposable(holder, second, registry, 0)
            }
            // The captured order differs from the call's order: second is passed first, then
            // first, then third, then p1 as the String.
            5 -> {
                return HttpCacheKt.a(
                    second as OutgoingContent,
                    first as (Any?) -> Any?,
                    third as (Any?) -> Any?,
                    p1 as String
                )
            }
            6 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val owner = second as LifecycleOwner
                val callback = third as BackCallback
                // The callback is tied to the owner's lifecycle; the returned ChannelHolder keeps
                // that same callback.
                dispatcher.addCallback(owner, callback)
                return ChannelHolder(callback, 4)
            }
            13 -> {
                val navigator = first as FragmentDestinationNavigator
                val fragment = second as Fragment
                val backStackEntry = third as NavBackStackEntry
                val lifecycleOwner = p1 as LifecycleOwner?
                // A pending operation for this fragment's tag means it is being popped
                val isPending = navigator.pendingOps.any {
                    it.first == fragment.tag
                }
                // An observer is added only when p1 is non-null and no pending operation carries
                // this fragment's tag.
                if (lifecycleOwner != null && !isPending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // isAtLeast(CREATED) is false for INITIALIZED and DESTROYED, so a view
                    // lifecycle that has not started or has already ended gets no observer.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(
                            navigator.fragmentObserverFactory(backStackEntry) as LifecycleObserver
                        )
                    }
                }
                return Unit
            }
            14 -> {
                val store = first as ScopedFactory
                val withAccessor = second as o0_2
                val logger = third as InjectionScope
                // The registry is resolved once and written back into withAccessor.d, so later
                // calls skip this lookup.
                var beanHolder = withAccessor.d as InstanceRegistry?
                if (beanHolder == null) {
                    val registryHolder = store.registryHolder
                    (logger.owner as GraphContext).di.diContext
                    beanHolder = registryHolder.registry as InstanceRegistry
                    withAccessor.d = beanHolder
                }
                val key = store.key
                val multipleLock = beanHolder.lock
                // Reuse the cached instance for the key, otherwise create and cache it
                val cached = (beanHolder.instances[key] as (() -> Any?)?)?.invoke()
                // A stored lambda that yields null counts as a miss, and the instance is then
                // created again.
                if (cached != null) {
                    return cached
                }
                if (multipleLock == null) {
                    val existing = (beanHolder.instances[key] as (() -> Any?)?)?.invoke()
                    if (existing != null) {
                        return existing
                    }
                    // With no lock, creation runs unguarded; the new instance is stored wrapped in
                    // a KeyboardHideListener and returned as created.
                    val created = store.create(CreationContext(logger))
                    val singleLambda = KeyboardHideListener(created, 4)
                    beanHolder.instances.put(key, singleLambda)
                    return created
                }
                // The lookup is repeated inside the lock so only one caller creates an instance
                // per key: if two threads miss the cache and wait here, the first creates and
                // stores it, and the second finds it on the repeated lookup and returns it.
                synchronized(multipleLock) {
                    val existing = (beanHolder.instances[key] as (() -> Any?)?)?.invoke()
                    if (existing == null) {
                        val created = store.create(CreationContext(logger))
                        val singleLambda = KeyboardHideListener(created, 4)
                        beanHolder.instances.put(key, singleLambda)
                        return created
                    }
                    return existing
                }
            }
            else -> throw IllegalArgumentException(kind.toString())
        }
    }
}
