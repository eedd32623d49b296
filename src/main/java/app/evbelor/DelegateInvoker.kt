/*
 * Runs one no-argument callback against many unrelated targets, with the integer kind choosing
 * which cast and which action invoke performs on target. Kinds 0 to 8 and 19 to 27 obtain a
 * ViewModelStoreOwner from a provider. The other kinds reset state, cancel a session scope, test a
 * popup, wrap measurement values, or collect part scopes and member names from deserialized
 * declarations. The object holds only its two constructor values, so each kind must be paired with
 * a target of the matching type, or the cast throws ClassCastException.
 */
package app.evbelor

import androidx.lifecycle.ViewModelStoreOwner
import app.collections.ListUtils
import app.coroutines.ScopeCancellation
import app.graphics.DrawableSource
import app.limitscreens.ScreenFragmentProvider
import app.reflect.binary.BinaryClass
import app.reflect.descriptors.Descriptor
import app.reflect.descriptors.PropertyMember
import app.reflect.descriptors.impl.FunctionMember
import app.reflect.deserialize.DeserializedClass
import app.reflect.deserialize.DeserializedScope
import app.reflect.deserialize.PartScope
import app.reflect.lazy.LazyMemberNames
import app.reflect.members.Scope
import app.reflect.names.NameUtils
import app.reflect.naming.NameTable
import app.reflect.proto.FunctionProto
import app.reflect.proto.PropertyProto
import app.reflect.resolve.ResolverComponents
import app.reflect.scope.PackageScopeLoader
import app.reflect.types.KotlinTypeRef
import app.reflect.util.ScopeUtils
import app.ui.animation.AnimatedSource
import app.ui.geometry.PackedSize
import app.ui.geometry.SizeSource
import app.ui.layout.MeasureState
import app.ui.layout.ScaledValue
import app.ui.popup.PopupHost
import app.ui.session.ScopedSession
import app.ui.session.SessionHandle
import app.ui.state.ResetState
import app.ui.state.StateController
import app.ui.values.ValueHolder

class DelegateInvoker(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind outside 0 to 28, negatives included, reaches the else branch, which casts
        // target to DeserializedScope.
        return when (kind) {
            0 -> (target as FragmentProvider).invoke() as ViewModelStoreOwner
            // Kinds 1 and 2 run identical code, as do 3 and 4, 5 and 6, and 7 and 8. The cast to
            // ViewModelStoreOwner throws if the provider returns anything else.
            1 -> (target as DepositLimitsFragmentProvider).invoke() as ViewModelStoreOwner
            2 -> (target as DepositLimitsFragmentProvider).invoke() as ViewModelStoreOwner
            3 -> (target as SelfExclusionFragmentProvider).invoke() as ViewModelStoreOwner
            4 -> (target as SelfExclusionFragmentProvider).invoke() as ViewModelStoreOwner
            5 -> (target as SessionDurationFragmentProvider).invoke() as ViewModelStoreOwner
            6 -> (target as SessionDurationFragmentProvider).invoke() as ViewModelStoreOwner
            7 -> (target as PaymentDetailsFragmentProvider).invoke() as ViewModelStoreOwner
            8 -> (target as PaymentDetailsFragmentProvider).invoke() as ViewModelStoreOwner
            9 -> androidx.vectordrawable.graphics.drawable.d_2(target as DrawableSource, 1)
            10 -> target as ValueHolder
            11 -> {
                val controller = target as StateController
                // Writing ResetState into the controller's state is the only effect, and the
                // branch yields Unit.
                controller.state.setValue(ResetState)
                Unit
            }
            12 -> (target as MeasureState).current()
            // Wraps the animated source with a starting value of 0.0f.
            13 -> ScaledValue(target as AnimatedSource, 0.0f)
            14 -> {
                // Reads the size once, at call time, and packs that value.
                val size = (target as SizeSource).size()
                PackedSize(size)
            }
            15 -> {
                val loader = target as PackageScopeLoader
                val packageFragment = loader.packageFragment
                // binaryClasses is a function. Invoking it yields a map; only its values, the
                // class entries, are used, and the keys are dropped.
                val classes = (packageFragment.binaryClasses.invoke() as Map<*, *>).values
                val scopes = ArrayList<PartScope>()
                for (binaryClass in classes as Iterable<BinaryClass>) {
                    val scope = (loader.context.components as ResolverComponents)
                        .descriptorResolver.createPartScope(packageFragment, binaryClass)
                    // createPartScope can return null for a class, and such classes are skipped.
                    // The array can therefore be shorter than the map, and an empty map gives an
                    // empty array.
                    if (scope != null) {
                        scopes.add(scope)
                    }
                }
                (ListUtils.copyToList(scopes) as Collection<Scope>).toTypedArray()
            }
            16 -> {
                // Cancels the session's scope with a null cause.
                ScopeCancellation.cancel((target as ScopedSession).scope, null)
                Unit
            }
            // Clears the pending value and touches nothing else on the handle.
            17 -> {
                (target as SessionHandle).pending = null
                Unit
            }
            18 -> {
                val popup = target as PopupHost
                // The result is true only when the parent coordinates exist and are attached and
                // the popup content size is non-null. For example, detached coordinates give false
                // whatever the size.
                val coordinates = PopupHost.parentCoordinatesOf(popup)
                (if (coordinates == null || !coordinates.isAttached()) null else coordinates) != null &&
                    popup.getPopupContentSize_bOM6tXw() != null
            }
            19 -> (target as ScreenFragmentProvider).invoke() as ViewModelStoreOwner
            20 -> (target as ScreenFragmentProvider).invoke() as ViewModelStoreOwner
            21 -> (target as ScreenFragmentProvider).invoke() as ViewModelStoreOwner
            22 -> (target as ScreenFragmentProvider).invoke() as ViewModelStoreOwner
            23 -> (target as ScreenFragmentProvider).invoke() as ViewModelStoreOwner
            24 -> (target as ScreenFragmentProvider).invoke() as ViewModelStoreOwner
            25 -> (target as ScreenFragmentProvider).invoke() as ViewModelStoreOwner
            26 -> (target as ScreenFragmentProvider).invoke() as ViewModelStoreOwner
            27 -> (target as ScreenFragmentProvider).invoke() as ViewModelStoreOwner
            28 -> {
                // Gathers the names of functions and properties visible in each supertype's member
                // scope, then adds the names of the functions and properties declared in the class
                // proto.
                val memberNames = target as LazyMemberNames
                // The HashSet drops duplicates, so a name declared locally and also inherited from
                // a supertype is kept once.
                val set = HashSet<Any>()
                val owner = memberNames.owner as DeserializedClass
                val typeConstructor = owner.typeConstructor
                val context = owner.context
                val classProto = owner.classProto
                val iterator = (typeConstructor.getSupertypes() as Collection<*>).iterator()
                while (iterator.hasNext()) {
                    val descriptors = ScopeUtils.contributedDescriptors(
                        (iterator.next() as KotlinTypeRef).memberScope(), null, 3
                    ) as Collection<Descriptor>
                    for (descriptor in descriptors) {
                        // Only FunctionMember and PropertyMember descriptors contribute names;
                        // every other descriptor is skipped.
                        if (descriptor !is FunctionMember && descriptor !is PropertyMember) {
                            continue
                        }
                        set.add(descriptor.getName())
                    }
                }
                for (function in classProto.functions as List<FunctionProto>) {
                    // Each nameIndex is resolved through the owner's name table, so it has to be a
                    // valid index in that table.
                    set.add(NameUtils.nameOf(context.nameResolver as NameTable, function.nameIndex))
                }
                for (property in classProto.properties as List<PropertyProto>) {
                    set.add(NameUtils.nameOf(context.nameResolver as NameTable, property.nameIndex))
                }
                set.plus(set as Iterable<Any>)
            }
            else -> {
                val scope = target as DeserializedScope
                // Returns null when the scope has no extra names. Otherwise it returns the union
                // of the known names, the keys of impl.byName and the extra names.
                val names = scope.extraNamesOrNull()
                if (names == null) {
                    null
                } else {
                    (scope.knownNames() as Set<Any>)
                        .plus(scope.impl.byName.keys as Iterable<Any>)
                        .plus(names as Iterable<Any>)
                }
            }
        }
    }
}
