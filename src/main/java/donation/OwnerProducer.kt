/*
 * Produces a value chosen by the integer kind, mostly a ViewModelStoreOwner got by casting the
 * captured source or calling its own zero-argument invoke. Several kinds delegate to another
 * OwnerProducer or to an OwnerLambda, so owners resolve through chains of producers only when
 * invoke runs. Kind 12 instead rebuilds the underlying class's constructors as constructors of an
 * alias descriptor; kinds 13, 27 and 28 read stored values; and any other kind allocates an array
 * of empty slots. The source must match the type its kind expects, or the cast throws
 * ClassCastException.
 */
package donation

import aliases.AliasDescriptor
import androidx.lifecycle.ViewModelStoreOwner
import annotated.Annotated
import annotations.Annotations
import app.account.deactivation.DialogOwnerGetter
import app.account.deactivation.OwnerGetter
import app.channel.FlowValue
import app.missions.shop.MissionShopDialog
import app.missions.shop.OwnerSupplier
import app.ui.verification.UnicoVerificationDialog
import descriptorimpl.AbstractAliasDescriptor
import descriptorimpl.AliasConstructor
import descriptorimpl.FunctionDescriptorBase
import descriptorimpl.LazyListHolder
import descriptorimpl.ReceiverParameter
import descriptors.Modality
import hostscreen.HostScreen
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import names.Name
import names.NameUtils
import receivers.ClassReceiver
import resolve.ReceiverFactory
import slots.Slot
import ticket2.FragmentProvider
import ticket2.OwnerLookup
import ticket2.OwnerSource
import types.TypeOps
import types.TypeSubstitutor
import types.Variance
import values.ValueHolder
import values.ValueSource

/**
 * Single-field lambda whose result depends on [kind].
 *
 * [source] — the captured object
 * [kind]   — selects how [source] is turned into the result of [invoke]
 */
class OwnerProducer(
    val source: Any,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // OwnerLambda returns its fragment for every index, so kinds 0 and 1 yield the captured
        // MakeDonationFragment viewed as a ViewModelStoreOwner.
        0 -> (source as OwnerLambda).invoke() as ViewModelStoreOwner
        1 -> (source as OwnerLambda).invoke() as ViewModelStoreOwner
        // Kinds 2, 10 and 25 return the source itself after a type check rather than calling it.
        2 -> source as MissionShopDialog
        // The nested producer's kind must yield an owner, since a list or array result from kinds
        // 12, 13 or the fallback would fail this cast.
        3 -> (source as OwnerProducer).invoke() as ViewModelStoreOwner
        4 -> (source as OwnerSupplier).invoke()  as ViewModelStoreOwner
        5 -> (source as OwnerSupplier).invoke()  as ViewModelStoreOwner
        6 -> (source as OwnerGetter).invoke() as ViewModelStoreOwner
        7 -> (source as OwnerGetter).invoke() as ViewModelStoreOwner
        8 -> (source as DialogOwnerGetter).invoke() as ViewModelStoreOwner
        9 -> (source as DialogOwnerGetter).invoke() as ViewModelStoreOwner
        10 -> source as HostScreen
        11 -> (source as OwnerProducer).invoke() as ViewModelStoreOwner
        12 -> {
            // Wraps each constructor of the underlying class into an alias constructor
            val descriptor = source as AbstractAliasDescriptor
            val thisProperty = descriptor as AliasDescriptor
            // A null underlyingClass() skips the whole mapping and leaves constructors null, which
            // becomes an empty list at the end.
            val constructors = thisProperty.underlyingClass()
                ?.constructors
                ?.mapNotNull { oldConstructor ->
                    val typeSubstitutor =
                        if (thisProperty.underlyingClass() == null) null
                        else TypeSubstitutor.create(thisProperty.underlyingType)
                    // A constructor is dropped whenever a substitutor, its substituted form or its
                    // substituted parameters cannot be produced; mapNotNull filters these nulls
                    // out.
                    if (typeSubstitutor == null) return@mapNotNull null
                    val substitutedType = oldConstructor.substitute(typeSubstitutor)
                        ?: return@mapNotNull null
                    val oldFunction = oldConstructor as FunctionDescriptorBase
                    // The new constructor is owned by the alias descriptor and keeps the old
                    // constructor's annotations and kind, but takes its source element from the
                    // alias.
                    val candidate = AliasConstructor(
                        descriptor.storageManager,
                        descriptor,
                        substitutedType,
                        null,
                        (oldConstructor as Annotated).annotations,
                        oldFunction.kind,
                        descriptor.sourceElement()
                    )
                    val valueParameters = oldFunction.valueParameters()
                    val newValueParameters =
                        FunctionDescriptorBase.substitutedValueParameters(
                            candidate, valueParameters, typeSubstitutor, false, false, null
                        )
                            ?: return@mapNotNull null
                    // The return type is the substituted constructor's return type, lowered if
                    // flexible and given the alias type as its abbreviation.
                    val newReceiverParameterType =
                        TypeOps.withAbbreviation(
                            TypeOps.lowerIfFlexible(
                                (substitutedType as FunctionDescriptorBase)
                                    .returnType
                                    .unwrap()
                            ),
                            thisProperty.aliasType
                        )

                    // A dispatch receiver is created only when the old constructor has one, with
                    // its type substituted invariantly; otherwise it stays null.
                    val newReceiverParameter = oldFunction.dispatchReceiver?.let {
                        ReceiverFactory.createReceiverParameter(
                            candidate,
                            typeSubstitutor.substituteType(it.type, Variance.INVARIANT),
                            Annotations.EMPTY
                        )
                    }
                    val classModel = thisProperty.underlyingClass()
                    // Context receivers get generated names from the prefix and their position,
                    // e.g. two receivers become receiverPrefix_0 and receiverPrefix_1, and each
                    // keeps the old receiver's label name.
                    val newContextReceivers = if (classModel != null) {
                        (oldFunction.contextReceivers() as Iterable<ReceiverParameter>)
                            .mapIndexed { index, receiver ->
                                ReceiverParameter(
                                    classModel,
                                    ClassReceiver(
                                        classModel,
                                        typeSubstitutor.substituteType(receiver.type, Variance.INVARIANT),
                                        (receiver.receiverValue() as ClassReceiver).labelName()
                                    ),
                                    Annotations.EMPTY,
                                    Name.identifier(NameUtils.receiverPrefix + "_" + index)
                                )
                            }
                    } else {
                        emptyList()
                    }

                    // Initialization completes the candidate before it is returned, fixing
                    // modality as FINAL and copying the alias's visibility and declared type
                    // parameters.
                    candidate.initialize(
                        newReceiverParameter, null, newContextReceivers,
                        descriptor.declaredTypeParameters,
                        newValueParameters,
                        newReceiverParameterType,
                        Modality.FINAL,
                        descriptor.visibility
                    )
                    candidate
                }
            constructors ?: emptyList()
        }
        // Returns the holder's stored list, cast without checking element types.
        13 -> (source as LazyListHolder).list.value as List<*>
        14 -> (source as OwnerSource).invoke() as ViewModelStoreOwner
        15 -> (source as OwnerSource).invoke() as ViewModelStoreOwner
        16 -> (source as FragmentProvider).invoke() as ViewModelStoreOwner
        17 -> (source as FragmentProvider).invoke() as ViewModelStoreOwner
        18 -> (source as FragmentProvider).invoke() as ViewModelStoreOwner
        19 -> (source as FragmentProvider).invoke() as ViewModelStoreOwner
        20 -> (source as FragmentProvider).invoke() as ViewModelStoreOwner
        21 -> (source as OwnerLookup).invoke() as ViewModelStoreOwner
        22 -> (source as OwnerLookup).invoke() as ViewModelStoreOwner
        23 -> (source as OwnerLookup).invoke() as ViewModelStoreOwner
        24 -> (source as OwnerLookup).invoke() as ViewModelStoreOwner
        25 -> source as  UnicoVerificationDialog
        26 -> (source as OwnerProducer).invoke() as ViewModelStoreOwner
        // Kinds 27 and 28 pass a stored value through without any owner cast.
        27 -> (source as ValueHolder).value
        // Kind 28 reads the current value; any unmatched kind, including negatives, then allocates
        // a null-filled Slot array as long as the source FlowValue array, e.g. three flows give
        // three null slots.
        28 -> (source as ValueSource).currentValue()
        else -> arrayOfNulls<Slot>(
            (source
                    as Array<FlowValue>).size
        )
    }
}
