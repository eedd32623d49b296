/*
 * Builds a no-argument function whose result depends on the integer kind it was made with. Each
 * kind casts the stored target to one fixed type. Most kinds either return a ViewModelStoreOwner
 * produced by the target or return the target fragment itself. The other kinds build an object: a
 * locked copy of renderer options, a resource handler, a resolved lookup, an input method manager,
 * an input connection, or a computed value. Several kinds, including every value outside 0 to 28,
 * delegate to another DelegateProvider. Pairing a kind with a target of the wrong type throws
 * ClassCastException.
 */
package app.account

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import app.adapters.ResourceAdapter
import app.builtins.KnownNames
import app.compose.LocalValues
import app.handlers.ResourceHandler
import app.host.HostFragment
import app.input.InputController
import app.wire.CompositionLocals
import app.lookup.LazyLookup
import app.nodes.ConsumerNode
import app.owners.OwnerLambda
import app.producers.ProducerLambda
import app.refinement.DefaultRefiner
import app.renderer.RendererImpl
import app.renderer.RendererOptions
import app.resources.LocalResource
import app.scopes.ResolvedScope
import app.textinput.TextInputHost
import app.types.ScopedType
import app.ui.limit.SetLimitDialog
import app.values.ValueSource
import java.lang.reflect.Modifier
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.properties.ObservableProperty
import app.missions.ui.HostDialogFragment

class DelegateProvider(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Function0<Any?> {
    /**
     * Any number not listed, including negative ones, falls through to the last branch and is
     * treated as a chained DelegateProvider.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as OwnerProducer).invoke() as ViewModelStoreOwner
        1 -> (target as StoreOwnerProducer).invoke() as ViewModelStoreOwner
        2 -> (target as StoreOwnerProducer).invoke() as ViewModelStoreOwner
        3 -> (target as ViewModelOwnerProducer).invoke() as ViewModelStoreOwner
        4 -> (target as ViewModelOwnerProducer).invoke() as ViewModelStoreOwner
        5 -> (target as ScopeOwnerProducer).invoke() as ViewModelStoreOwner
        6 -> (target as ScopeOwnerProducer).invoke() as ViewModelStoreOwner
        7 -> (target as ScopeOwnerProducer).invoke() as ViewModelStoreOwner
        // Kinds 8, 10, 12, 16 and 28 return the target itself, with no call made.
        8 -> target as AccountHostFragment
        9 -> (target as DelegateProvider).invoke() as ViewModelStoreOwner
        10 -> target as AccountContainerFragment
        11 -> (target as DelegateProvider).invoke() as ViewModelStoreOwner
        12 -> target as SetLimitDialog
        13 -> (target as DelegateProvider).invoke() as ViewModelStoreOwner
        // The scope factory is called with DefaultRefiner.DEFAULT, and its result must be a
        // ResolvedScope.
        14 -> ((target as ScopedType).scopeFactory as Function1<Any?, Any?>).invoke(DefaultRefiner.DEFAULT) as ResolvedScope
        15 -> {
            // Copies every observable option of the source renderer into a fresh, locked options instance
            val options = (target as RendererImpl).options
            val copy = RendererOptions()
            // declaredFields includes private fields but not inherited ones, so only fields
            // declared on RendererOptions itself are copied.
            for (field in RendererOptions::class.java.declaredFields) {
                // Static fields are skipped, because they belong to the class and not to the
                // source instance.
                if ((field.modifiers and Modifier.STATIC) == 0) {
                    // Needed so that private fields can be read and written through reflection.
                    field.isAccessible = true
                    // Only fields that hold an ObservableProperty are copied; every other field
                    // keeps the default from RendererOptions().
                    val property = field.get(options) as? ObservableProperty<*>
                    if (property != null) {
                        field.name.startsWith("is")
                        val ownerClass = RendererOptions::class
                        val name = field.name
                        // Builds the getter name for the property reference; for example, a field
                        // named indent gives getIndent, and an empty name stays empty.
                        var capitalized = field.name
                        if (capitalized.length > 0) {
                            capitalized = Character.toUpperCase(capitalized[0]) + capitalized.substring(1)
                        }
                        val getterName = "get" + capitalized
                        // The copy gets a property made by its own newProperty from the value
                        // read, so it does not reuse the source's delegate object.
                        field.set(
                            copy,
                            copy.newProperty(property.getValue(options, PropertyReference1Impl(ownerClass, name, getterName)))
                        )
                    }
                }
            }
            // The two known names are appended after all fields are copied, so the renderer that
            // is returned always excludes them in addition to whatever the source excluded.
            copy.excludedAnnotations =
                copy.excludedAnnotations + listOf(KnownNames.primaryExcludedName, KnownNames.secondaryExcludedName)
            // The copy is locked only after every change to it has been made.
            copy.locked = true
            RendererImpl(copy)
        }
        16 -> target as HostDialogFragment
        17 -> (target as DelegateProvider).invoke() as ViewModelStoreOwner
        18 -> {
            // Installs a handler built from the value currently provided to the node
            val node = target as ConsumerNode
            // Reads the value currently provided for providedLocal at this node; it must be a
            // LocalResource, or the cast throws.
            val resource = LocalValues.current(node, CompositionLocals.providedLocal) as LocalResource
            val holder = node.holder
            val adapter = ResourceAdapter(resource)
            // Replaces any handler the holder already had, and the branch returns Unit.
            holder.handler = ResourceHandler(adapter)
            Unit
        }
        19 -> {
            val lookup = target as LazyLookup
            // Looks up the key in the source and returns whatever resolve yields.
            lookup.source.find(lookup.key).resolve()
        }
        20 -> ((target as InputController).view as View).context
            .getSystemService("input_method") as InputMethodManager
        // fullEditor is false, so the connection is created in its basic mode for the host's view.
        21 -> BaseInputConnection((target as TextInputHost).view, false)
        22 -> (target as OwnerLambda).invoke() as ViewModelStoreOwner
        23 -> (target as OwnerLambda).invoke() as ViewModelStoreOwner
        24 -> (target as OwnerLambda).invoke() as ViewModelStoreOwner
        25 -> (target as ProducerLambda).invoke() as ViewModelStoreOwner
        26 -> (target as ProducerLambda).invoke() as ViewModelStoreOwner
        27 -> (target as ValueSource).compute()
        28 -> target as HostFragment
        else -> (target as DelegateProvider).invoke() as ViewModelStoreOwner
    }
}
