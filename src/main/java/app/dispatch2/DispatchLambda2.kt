/*
 * Packs about thirty unrelated one-argument callbacks into a single Function1 class. The body is
 * chosen by caseId, and receiver and captured are the only state each body reads. The caller must
 * build each instance with a caseId whose body expects the runtime types of receiver, captured and
 * the argument, because every body casts them. The bodies cover layout placement and ruler values,
 * key and pointer handling, text link styling and the selection menu, text input and frame clock
 * teardown, focus search, popup positioning, sheet semantics actions, and class and enum entry
 * descriptor lookup for the reflection model. No body keeps anything between calls; changes only
 * go through the objects it receives.
 */
package app.dispatch2

import android.content.ClipDescription
import android.content.Context
import android.graphics.Rect
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import app.casino.ui.CasinoFilterState
import app.casino.ui.ListenerDisposable
import app.concurrent.Completer
import app.core.functions.ValueProvider
import app.core.util.ValuePair
import app.coroutines.Repository
import app.coroutines.TaskScope
import app.evbelor.DelegateInvoker
import app.input.key.KeyEventHolder
import app.input.key.StringUtils
import app.input.pointer.PointerChange
import app.reflect.annotated.AnnotationDescriptor
import app.reflect.annotations.AnnotationArguments
import app.reflect.annotations.ApplicabilityKind
import app.reflect.binary.RuntimeKotlinClass
import app.reflect.binary.RuntimeSourceElement
import app.reflect.builtins.BuiltinNames
import app.reflect.builtins.KnownAnnotations
import app.reflect.context.ResolverComponents
import app.reflect.deserialization.ClassKey
import app.reflect.deserialization.DeserializationComponents
import app.reflect.deserialized.DeserializedAnnotations
import app.reflect.deserialized.DeserializedClass
import app.reflect.descriptors.ClassDescriptorHolder
import app.reflect.descriptors.EnumEntryClassDescriptor
import app.reflect.enhancement.EnhancementContext
import app.reflect.enhancement.EnhancementInfo
import app.reflect.enhancement.QualifierTable
import app.reflect.enhancement.TypeQualifier
import app.reflect.enumentries.EnumEntryIndex
import app.reflect.factory.KotlinClassFactory
import app.reflect.header.HeaderKind
import app.reflect.loading.ClassLoading
import app.reflect.metadata.MetadataVersion
import app.reflect.model.ClassDescriptor
import app.reflect.model.SourceElements
import app.reflect.name.ClassId
import app.reflect.name.Name
import app.reflect.proto.ProtoEnumEntry
import app.reflect.resolve.AnnotationResolution
import app.reflect.result.TaggedValue
import app.reflect.runtime.ReflectClassIds
import app.reflect.runtime.RuntimeJavaClass
import app.reflect.runtime.RuntimeJavaField
import app.reflect.scope.ClassHolder
import app.reflect.scope.ClassLookupRequest
import app.reflect.scope.ClassScopeLambda
import app.reflect.scope.JavaAnnotation
import app.reflect.scope.LazyClassDescriptor
import app.reflect.scope.LookupFound
import app.reflect.scope.LookupNotFound
import app.reflect.scope.LookupSyntheticClass
import app.reflect.scope.PackageScope
import app.reflect.storage.LazyValue
import app.reflect.storage.LockBasedStorage
import app.reflect.synthetic.SyntheticPartsGenerator
import app.reflect.types.SimpleTypeRef
import app.reflect.util.ClassIds
import app.runtime.SnapshotMutableValue
import app.ui.contextmenu.MenuBuilder
import app.ui.contextmenu.SettingsRequest
import app.ui.core.ScrollState
import app.ui.core.SelectionMenuAction
import app.ui.focus.FocusController
import app.ui.focus.ListenerState
import app.ui.geometry.GeometryUtils
import app.ui.gesture.SelectionAdjustment
import app.ui.modifier.Options
import app.ui.modifier.UiModifier
import app.ui.node.LayoutHolder
import app.ui.node.LayoutResult
import app.ui.node.WeakNodeRef
import app.ui.platform.ChoreographerClock
import app.ui.platform.ClipboardAccess
import app.ui.platform.ComponentCallbacksHolder
import app.ui.platform.ComponentCallbacksHolder2
import app.ui.platform.FocusFinderFilter
import app.ui.platform.FocusHelper
import app.ui.platform.FrameAwaiter
import app.ui.platform.FrameClock
import app.ui.platform.PlatformInputController
import app.ui.platform.SelectionGestureHandler
import app.ui.platform.TextInputHost
import app.ui.platform.TextInputSession
import app.ui.popup.PopupDisposable
import app.ui.popup.PopupWindowLayout
import app.ui.popup.WindowPositionProvider
import app.ui.semantics.SemanticsAction
import app.ui.semantics.SemanticsConfig
import app.ui.semantics.WriterTarget
import app.ui.session.InputRequest
import app.ui.sheet.SheetAction
import app.ui.sheet.SheetController
import app.ui.sheet.SheetPosition
import app.ui.text.ClickAction
import app.ui.text.FocusKind
import app.ui.text.FocusState
import app.ui.text.LinkStyleScope
import app.ui.text.LinkStyleSource
import app.ui.text.MenuItemKey
import app.ui.text.PlacementHolder
import app.ui.text.ScopeHolder
import app.ui.text.input.RecordingInputConnection
import app.ui.textstyle.AnnotatedRange
import app.ui.textstyle.StyledLink
import app.ui.textstyle.TextRanges
import app.ui.textstyle.TextSpanStyle
import app.ui.unit.PackedConstraints
import app.ui.unit.PackedIntPair
import com.google.android.gms.internal.measurement.d4_2
import compose.lambda.CasinoScreens
import compose.lambda.InsetRulers
import compose.lambda.InsetValues
import compose.lambda.MeasureScope
import compose.lambda.PlaceholderHolder
import compose.lambda.Placeable
import compose.lambda.RectRulers
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

/**
 * receiver and captured are stored untyped. Their meaning is fixed per caseId, and a wrong pairing
 * shows up only as a ClassCastException inside invoke.
 */
class DispatchLambda2(@JvmField val caseId: Int, @JvmField val receiver: Any?, @JvmField val captured: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a case 9 instance with the annotated range as receiver and the scope holder as
     * captured, so it has the shape the link styling body expects; the source argument is not
     * stored.
     */
    constructor(source: LinkStyleSource, range: AnnotatedRange, holder: ScopeHolder) : this(9, range, holder)

    /**
     * Runs the body selected by caseId and returns its value. Any caseId not matched below,
     * including negatives and values above 28, falls into the final sheet semantics branch.
     */
    override fun invoke(p: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Expands one line of items into (item index, constraints) pairs. Indices start at
                // the line's first index, and each span's offset is the running sum of the spans
                // before it.
                val line = (receiver as FakePaymentDetailsFragment).lineAt((p as Number).toInt())
                var itemIndex = line.firstIndex
                val spans = line.spans
                val result = ArrayList<Any?>(spans.size)
                // Worked example: firstIndex 5 and spans of 2 and 1 give the pairs (5,
                // childConstraints(0, 2)) and (6, childConstraints(2, 1)).
                val sizes = captured as MissionsFragment
                var offset = 0
                for (index in 0 until spans.size) {
                    // Each span element is read as a packed value and narrowed to Int. That Int is
                    // both the width passed to childConstraints and the amount the offset advances
                    // by.
                    val span = (spans[index] as StreamWebHolder).packedSpan.toInt()
                    result.add(ValuePair(itemIndex, PackedConstraints(sizes.childConstraints(offset, span))))
                    itemIndex++
                    offset += span
                }
                // The list has one pair per span, in span order; an empty line yields an empty
                // list.
                result
            }

            1 -> {
                // Completion callback for an asynchronous job. A null throwable means success, so
                // the value is read from the repository only in that branch.
                val error = p as Throwable?
                val completer = receiver as Completer
                if (error != null) {
                    // A CancellationException is checked first, so cancellation marks the
                    // completer cancelled rather than failed with that exception.
                    if (error is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(error)
                    }
                } else {
                    completer.set((captured as Repository).completedValue())
                }
                Unit
            }

            2 -> {
                // The listener is removed as soon as this body runs, not when the returned
                // disposable is used later.
                val state = receiver as CasinoFilterState
                state.listeners.remove(captured)
                ListenerDisposable(0, state, captured)
            }

            3 -> {
                // Publishes ruler values for the current layout. Nothing is written, and
                // usesRulers stays untouched, when the owner has no ruler providers.
                val scope = p as LayoutResult
                val owner = receiver as CasinoScreens
                if (owner.rulerState.providers.count() > 0) {
                    scope.usesRulers = true
                    val coordinator = scope.coordinator
                    val coordinates = coordinator.coordinates()
                    // 9223372034707292159L marks an offset that has not been computed yet
                    if (PackedIntPair.isEqual(scope.rootOffset, 9223372034707292159L)) {
                        scope.rootOffset = GeometryUtils.round(coordinates.localToRoot(0L))
                        scope.rootSize = coordinates.size()
                    }
                    // The owner's ruler registry is invalidated before any value is provided
                    // below.
                    coordinator.layoutOwner().rulerRegistry.invalidate()
                    val size = coordinates.size()
                    val valuesByRuler = (captured as PlaceholderHolder).valuesByRuler
                    // The coordinates size packs width in the upper 32 bits and height in the
                    // lower 32. For example, 0x0000006400000032 gives width 100 and height 50.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    // For each key, the main and max ruler sets are always provided. The source
                    // and target sets are provided only while the values' animating flag is true.
                    for (key in androidx.compose.ui.layout.b_2.b) {
                        val values = valuesByRuler[key] as InsetValues
                        val rulers = key as InsetRulers
                        androidx.compose.ui.layout.b_2.a(scope, rulers.rulers, values.values, width, height)
                        if (values.animating.value as Boolean) {
                            androidx.compose.ui.layout.b_2.a(scope, values.sourceRulers, values.sourceValues, width, height)
                            androidx.compose.ui.layout.b_2.a(scope, values.targetRulers, values.targetValues, width, height)
                        }
                        androidx.compose.ui.layout.b_2.a(scope, rulers.maxRulers, values.maxValues, width, height)
                    }
                    // Rect states and rectRulers are paired by index, so both lists must have the
                    // same length and order. Each rect's left, top, right and bottom go to the
                    // matching ruler.
                    if (owner.rulerState.rectStates.isNotEmpty()) {
                        owner.rulerState.rectStates.forEachIndexed { index, state ->
                            val rectRulers = owner.rulerState.rectRulers[index] as RectRulers
                            val value = (state as SnapshotMutableValue).value as Rect
                            scope.provide(rectRulers.left(), value.left)
                            scope.provide(rectRulers.top(), value.top)
                            scope.provide(rectRulers.right(), value.right)
                            scope.provide(rectRulers.bottom(), value.bottom)
                        }
                    }
                }
                Unit
            }

            4 -> {
                (receiver as LayoutHolder).updateModifier((p as UiModifier).then(captured as UiModifier))
                Unit
            }

            5 -> {
                val keyEvent: KeyEvent = (p as KeyEventHolder).nativeEvent
                var handled = false
                // Clears the selection and reports the key as consumed only when all three checks
                // pass: the focus state is Selection, the key code matches, and the event type
                // check returns 1. Any other key returns false.
                if ((receiver as FocusState).handleState() == FocusKind.Selection && keyEvent.keyCode == 4 &&
                    StringUtils.eventType(keyEvent) == 1
                ) {
                    (captured as ScrollState).deselect(null)
                    handled = true
                }
                handled
            }

            6 -> {
                val scope = p as MeasureScope
                // The list and offset provider are resolved into placeables. A null result means
                // nothing is placed.
                val placeables = ClickAction.measuredPlaceables(
                    receiver as List<*>,
                    (captured as PlacementHolder).offsetProvider as ValueProvider
                )
                if (placeables != null) {
                    for (index in 0 until placeables.size) {
                        val pair = placeables[index] as ValuePair
                        val placeable = pair.first as Placeable
                        val offset = pair.second as ValueProvider?
                        MeasureScope.placeAt(
                            scope,
                            placeable,
                            if (offset != null) (offset.invoke() as PackedIntPair).packedValue else 0L
                        )
                    }
                }
                Unit
            }

            7 -> {
                val keyEvent: KeyEvent = (p as KeyEventHolder).nativeEvent
                val focus = receiver as ListenerState
                val device: InputDevice? = keyEvent.device
                var handled = false
                // Keys are handled only when the event has a device that supports the tested
                // source, is not virtual, gives event type 2, and whose source differs from the
                // excluded value. Anything else returns false.
                if (device != null && device.supportsSource(513) && !device.isVirtual &&
                    StringUtils.eventType(keyEvent) == 2 && keyEvent.source != 257
                ) {
                    // Each of the four key codes maps to one moveFocus direction, and handled
                    // mirrors what moveFocus returns.
                    if (ClickAction.isKey(19, keyEvent)) {
                        handled = (focus as FocusController).moveFocus(5)
                    } else if (ClickAction.isKey(20, keyEvent)) {
                        handled = (focus as FocusController).moveFocus(6)
                    } else if (ClickAction.isKey(21, keyEvent)) {
                        handled = (focus as FocusController).moveFocus(3)
                    } else if (ClickAction.isKey(22, keyEvent)) {
                        handled = (focus as FocusController).moveFocus(4)
                    } else if (ClickAction.isKey(23, keyEvent)) {
                        // The last key shows the platform input controller when one exists. It
                        // counts as handled even when the controller is null.
                        val controller = (captured as FocusState).inputController
                        if (controller != null) {
                            (controller as PlatformInputController).show()
                        }
                        handled = true
                    }
                }
                handled
            }

            // Does not use the argument; it only wraps the two stored values in a disposable of
            // kind 2.
            8 -> ListenerDisposable(2, receiver, captured)

            9 -> {
                // Layers the link's interaction styles and adds the result over the range. Bit 1
                // of the interaction flags enables the focused style, bit 2 the hovered style and
                // bit 4 the pressed style.
                val scope = p as LinkStyleScope
                val flags = (captured as ScopeHolder).interactions
                val range = receiver as AnnotatedRange
                val link = range.item as StyledLink
                val styles = link.styles()
                val baseStyle = if (styles != null) styles.style else null
                var focused = if ((flags.intValue() and 1) != 0) link.styles()?.focusedStyle else null
                if (baseStyle != null) {
                    // Each later state is passed to merge on the combination built so far: base,
                    // then focused, then hovered, then pressed.
                    focused = baseStyle.merge(focused)
                }
                // Worked example: flags 5 set bits 1 and 4, so the focused and pressed styles are
                // read and the hovered style stays null.
                var hovered = if ((flags.intValue() and 2) != 0) link.styles()?.hoveredStyle else null
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                var merged: TextSpanStyle? = null
                if ((flags.intValue() and 4) != 0) {
                    val pressedStyles = link.styles()
                    if (pressedStyles != null) {
                        merged = pressedStyles.pressedStyle
                    }
                }
                // A non-null base style is carried through every step even when no flag bit is
                // set. In that case the style from the last merge call is still added.
                if (hovered != null) {
                    merged = hovered.merge(merged)
                }
                if (merged != null) {
                    scope.builder.addStyle(merged, range.start, range.end)
                }
                Unit
            }

            10 -> {
                val scope = p as MeasureScope
                val placed = receiver as List<*>?
                if (placed != null) {
                    for (index in 0 until placed.size) {
                        val pair = placed[index] as ValuePair
                        MeasureScope.placeAt(scope, pair.first as Placeable, (pair.second as PackedIntPair).packedValue)
                    }
                }
                val deferred = captured as List<*>?
                if (deferred != null) {
                    for (index in 0 until deferred.size) {
                        val pair = deferred[index] as ValuePair
                        val placeable = pair.first as Placeable
                        val offset = pair.second as ValueProvider?
                        MeasureScope.placeAt(
                            scope,
                            placeable,
                            if (offset != null) (offset.invoke() as PackedIntPair).packedValue else 0L
                        )
                    }
                }
                Unit
            }

            11 -> {
                val name = p as Name
                val scope = captured as ClassHolder
                val function = receiver as ClassDescriptorHolder
                // If the held descriptor itself has the requested name, only it is returned.
                // Otherwise the scope's own matching methods are listed first, followed by those
                // found through supertypes.
                if (function.getName() == name) {
                    listOf(function)
                } else {
                    ClassHolder.searchMethods(scope, name) + ClassHolder.searchSupertypeMethods(scope, name)
                }
            }

            // Resolves a nested classifier by name, trying three sources in order: declared nested
            // class names, generated names, then enum entry fields. It returns null when none of
            // them yields a descriptor.
            12 -> {
                val name = p as Name
                val context = captured as com.google.firebase.messaging.v_2
                val scope = receiver as ClassHolder
                val nestedNames = scope.nestedClassNames
                val owner = scope.ownerDescriptor
                var result: Any? = null
                if ((nestedNames.invoke() as Set<*>).contains(name)) {
                    val finder = (context.d as ResolverComponents).classFinder
                    val classId = ClassIds.classIdOf(owner).createNested(name)
                    val packageName = classId.packageName()
                    // The runtime binary name uses '$' between nesting levels. For package a.b and
                    // relative name Outer.Inner, the class loaded is a.b.Outer$Inner; in the root
                    // package it is just Outer$Inner.
                    val relativeName = classId.relativeName().asString().replace('.', '$')
                    val javaClass = ClassLoading.tryLoad(
                        if (!packageName.isRoot()) packageName.asString() + "." + relativeName else relativeName,
                        finder.value as ClassLoader
                    )
                    val runtimeClass = if (javaClass != null) RuntimeJavaClass(javaClass) else null
                    // A class that fails to load gives a null result rather than an error.
                    if (runtimeClass != null) {
                        result = LazyClassDescriptor(context, owner, runtimeClass, null)
                    }
                } else if ((scope.generatedClassNames.invoke() as Set<*>).contains(name)) {
                    val generated = buildList<Any?> {
                        ((context.d as ResolverComponents).syntheticParts as SyntheticPartsGenerator)
                            .generateNestedClass(context, owner, name, this)
                    }
                    // The generator may add zero classes, which gives null, or exactly one. Two or
                    // more classes with the same name throw IllegalStateException.
                    val size = generated.size
                    if (size != 0) {
                        if (size != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        result = generated.single() as ClassDescriptor
                    }
                } else {
                    // Enum entry fields are looked up by name. A hit builds an enum entry
                    // descriptor whose entry names are computed lazily through the storage manager
                    // and whose source is the field itself.
                    val field = (scope.enumEntryFields.invoke() as Map<*, *>)[name] as RuntimeJavaField?
                    if (field != null) {
                        val components = context.d as ResolverComponents
                        val storage = components.storageManager
                        val entryNames = LazyValue(storage as LockBasedStorage, ClassScopeLambda(scope, 2))
                        val annotations = AnnotationResolution.resolve(context, field)
                        result = EnumEntryClassDescriptor.create(
                            components.storageManager,
                            scope.ownerDescriptor,
                            name,
                            entryNames,
                            annotations,
                            RuntimeSourceElement(field)
                        )
                    }
                }
                result
            }

            13 -> {
                // Finds a top-level class in a package. It first tries Kotlin metadata, either
                // through the request's Java class or through the Kotlin class finder, and falls
                // back to a plain Java class.
                val request = p as ClassLookupRequest
                val context = captured as com.google.firebase.messaging.v_2
                val components = context.d as ResolverComponents
                val packageScope = receiver as PackageScope
                val scopeContext = packageScope.context
                val fragment = packageScope.fragment
                val classId = ClassId(fragment.fqName, request.name)
                var javaClass = request.javaClass
                val found: TaggedValue?
                if (javaClass != null) {
                    val finder = components.kotlinClassFinder
                    val deserialization = (scopeContext.d as ResolverComponents).descriptorResolver.components
                    val configuration = deserialization!!.configuration
                    val metadataVersion = MetadataVersion.DEFAULT
                    val loaded = ClassLoading.tryLoad(javaClass.fqName().asString(), finder.value as ClassLoader)
                    // When the request already carries a Java class, it is reloaded by its fully
                    // qualified name. The result is wrapped only if the factory recognises it as a
                    // Kotlin class.
                    found = if (loaded != null) {
                        val kotlinClass = KotlinClassFactory.create(loaded)
                        if (kotlinClass != null) TaggedValue(kotlinClass, 9) else null
                    } else {
                        null
                    }
                } else {
                    val finder = components.kotlinClassFinder
                    val deserialization = (scopeContext.d as ResolverComponents).descriptorResolver.components
                    val configuration = deserialization!!.configuration
                    val metadataVersion = MetadataVersion.DEFAULT
                    found = finder.findKotlinClass(classId)
                }
                val kotlinClass = if (found != null) found.value as RuntimeKotlinClass else null
                val kotlinClassId = if (kotlinClass != null) ReflectClassIds.classIdOf(kotlinClass.klass) else null
                var result: Any? = null
                // Metadata is used only when there is no Kotlin class, or when the class is top
                // level (its relative name's parent is the root) and not local. Other classes
                // produce null.
                if (kotlinClassId == null || kotlinClassId.relativeClassName.parent().isRoot() && !kotlinClassId.isLocal) {
                    var lookup: d4_2 = LookupNotFound
                    if (kotlinClass != null) {
                        // Only CLASS header kinds are deserialized. Any other kind becomes the
                        // synthetic lookup state, which leaves the result null with no Java
                        // fallback.
                        if (kotlinClass.header.kind == HeaderKind.CLASS) {
                            val resolver = (scopeContext.d as ResolverComponents).descriptorResolver
                            val classData = resolver.readClassData(kotlinClass)
                            val descriptor: ClassDescriptor?
                            if (classData == null) {
                                descriptor = null
                            } else {
                                val deserializer = resolver.components!!.classDeserializer
                                val id = ReflectClassIds.classIdOf(kotlinClass.klass)
                                // A descriptor is produced only when class data could be read and
                                // the deserializer returns one for the (class id, data) key.
                                // Otherwise the lookup stays not found.
                                descriptor = deserializer.classes.invoke(ClassKey(id, classData)) as ClassDescriptor?
                            }
                            if (descriptor != null) {
                                lookup = LookupFound(descriptor)
                            }
                        } else {
                            lookup = LookupSyntheticClass
                        }
                    }
                    if (lookup is LookupFound) {
                        result = lookup.descriptor
                    } else if (lookup !is LookupSyntheticClass) {
                        if (lookup !is LookupNotFound) {
                            throw androidx.fragment.app.g0(0)
                        }
                        // A Java class is loaded by binary name only when the request did not
                        // provide one.
                        if (javaClass == null) {
                            val finder = components.classFinder
                            val packageName = classId.packageName()
                            val relativeName = classId.relativeName().asString().replace('.', '$')
                            val loaded = ClassLoading.tryLoad(
                                if (!packageName.isRoot()) packageName.asString() + "." + relativeName else relativeName,
                                finder.value as ClassLoader
                            )
                            javaClass = if (loaded != null) RuntimeJavaClass(loaded) else null
                        }
                        val fqName = if (javaClass != null) javaClass.fqName() else null
                        // The Java class is accepted only if its fully qualified name's parent is
                        // this fragment's package. Nested or foreign classes give null.
                        if (fqName != null && !fqName.isRoot() && fqName.parent() == fragment.fqName) {
                            result = LazyClassDescriptor(context, fragment, javaClass, null)
                        }
                    }
                }
                result
            }

            14 -> {
                (p as MeasureScope).place(receiver as Placeable, 0, 0, (captured as Options).zIndex)
                Unit
            }

            15 -> {
                val context = receiver as Context
                val callbacks = captured as ComponentCallbacksHolder
                // Callbacks are registered on the application context, not the given context. The
                // returned disposable receives the same context and callbacks.
                context.applicationContext.registerComponentCallbacks(callbacks)
                ListenerDisposable(4, context, callbacks)
            }

            16 -> {
                val context = receiver as Context
                val callbacks = captured as ComponentCallbacksHolder2
                context.applicationContext.registerComponentCallbacks(callbacks)
                ListenerDisposable(5, context, callbacks)
            }

            // Starts a new session for the request. The host is wrapped in a delegate invoker that
            // the session receives.
            17 -> TextInputSession(receiver as InputRequest, DelegateInvoker(captured as TextInputHost, 16))

            18 -> {
                val session = receiver as TextInputSession
                // Disposal runs under the session lock. disposed is set before connections are
                // cleared, so any check of that flag under the same lock sees the session as
                // closed.
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val items = connections.items
                    val count = connections.count
                    for (index in 0 until count) {
                        // Connections are held weakly, and collected ones return null and are
                        // skipped. Live ones have their delegate disposed and then unset, so a
                        // connection is never disposed twice through this path.
                        val connection = (items[index] as WeakNodeRef).get() as RecordingInputConnection?
                        if (connection != null) {
                            val delegate = connection.delegate
                            if (delegate != null) {
                                connection.disposeDelegate(delegate)
                                connection.delegate = null
                            }
                        }
                    }
                    session.connections.clear()
                }
                // After the lock is released, the host's current session is cleared and the input
                // service is told to stop.
                val inputState = (captured as TextInputHost).inputState
                inputState.currentSession.set(null)
                inputState.service.stopInput()
                Unit
            }

            19 -> {
                val clock = receiver as FrameClock
                val awaiter = captured as FrameAwaiter
                // Removal happens under the clock's lock, the same lock guarding its awaiters
                // list. Removing an awaiter that is not present changes nothing.
                synchronized(clock.lock) {
                    clock.awaiters.remove(awaiter)
                }
                Unit
            }

            20 -> {
                (receiver as ChoreographerClock).choreographer.removeFrameCallback(captured as FrameAwaiter)
                Unit
            }

            21 -> {
                var view = p as View
                val root = receiver as View
                // Searches for the view whose id equals the start view's nextFocusForwardId and
                // reports whether that view is the captured one.
                val filter = FocusFinderFilter(view.nextFocusForwardId, 1)
                var skipped: View? = null
                var found: View? = null
                // Search the subtree, then walk up through the parents until the root is reached
                while (true) {
                    // After moving up, the child just left is passed as skipped, so its subtree is
                    // not searched again.
                    val candidate = FocusHelper.findMatchingView(view, filter, skipped)
                    // The walk stops at a match, at the root, or at a parent that is not a View.
                    // In the last two cases found stays null unless a candidate was already found.
                    if (candidate == null && view !== root) {
                        val parent: ViewParent? = view.parent
                        if (parent != null && parent is View) {
                            skipped = view
                            view = parent
                            continue
                        }
                    } else {
                        found = candidate
                    }
                    break
                }
                // The comparison is by reference. A null match equals a null captured view.
                found === captured as View?
            }

            22 -> {
                val layout = receiver as PopupWindowLayout
                // The provider is set before updatePosition so the new position is computed from
                // it.
                layout.setPositionProvider(captured as WindowPositionProvider)
                layout.updatePosition()
                PopupDisposable()
            }

            23 -> {
                val name = p as Name
                val index = receiver as EnumEntryIndex
                // Looks up the serialized entry by name. An unknown name returns null.
                val entry = (index.entriesByName as LinkedHashMap<*, *>)[name] as ProtoEnumEntry?
                var result: Any? = null
                if (entry != null) {
                    val owner = captured as DeserializedClass
                    val context = owner.context
                    result = EnumEntryClassDescriptor.create(
                        (context.components as DeserializationComponents).storageManager,
                        owner,
                        name,
                        index.entryNames as LazyValue,
                        DeserializedAnnotations(
                            (context.components as DeserializationComponents).storageManager,
                            DispatchThunk(22, owner, entry)
                        ),
                        SourceElements.NO_SOURCE
                    )
                }
                result
            }

            24 -> {
                val match = p as MatchResult
                val start = receiver as Ref.IntRef
                // A start of -1 means no match has been recorded yet, so only the first match sets
                // it. The end is overwritten on every match and ends one past the last matched
                // character.
                if (start.element == -1) {
                    start.element = match.range.first
                }
                (captured as Ref.IntRef).element = match.range.last + 1
                ""
            }

            25 -> {
                val change = p as PointerChange
                val gesture = receiver as SelectionGestureHandler
                val position = change.position
                val adjustment = captured as SelectionAdjustment
                val manager = gesture.manager as ScrollState
                var handled = false
                // The selection is updated only when the manager has focus, the text is not empty
                // and the field has a layout result. The pointer change is consumed only in that
                // case.
                if (manager.hasFocus() && manager.currentValue().annotatedString.text.length != 0) {
                    val fieldState = manager.fieldState
                    if (fieldState != null && fieldState.layoutResult() != null) {
                        gesture.updateSelection(manager.currentValue(), position, false, adjustment)
                        handled = true
                    }
                }
                if (handled) {
                    change.consume()
                }
                Unit
            }

            26 -> {
                val builder = p as MenuBuilder
                val manager = receiver as ScrollState
                val editable = manager.editable
                // Four items are added in order with keys 1 to 4, and SelectionMenuAction kinds 0
                // to 3 are paired in the same order.
                val collapsed = TextRanges.isCollapsed(manager.currentValue().selection)
                val menuState = captured as SettingsRequest
                // The item with key 1 needs a non-collapsed selection and an editable field. The
                // item with key 2 needs only a non-collapsed selection.
                val cutEnabled = !collapsed && editable.value as Boolean
                MenuBuilder.addItem(builder, MenuItemKey(1), cutEnabled, SelectionMenuAction(menuState, manager, 0))
                MenuBuilder.addItem(builder, MenuItemKey(2), !collapsed, SelectionMenuAction(menuState, manager, 1))
                val pasteEnabled: Boolean
                if (editable.value as Boolean) {
                    val clipboard = manager.clipboard
                    if (clipboard != null) {
                        val description: ClipDescription? =
                            (clipboard as ClipboardAccess).clipboardManager.primaryClipDescription
                        pasteEnabled = if (description != null) description.hasMimeType("text/*") else false
                    } else {
                        pasteEnabled = false
                    }
                } else {
                    pasteEnabled = false
                }
                MenuBuilder.addItem(builder, MenuItemKey(3), pasteEnabled, SelectionMenuAction(menuState, manager, 2))
                // Select all is disabled when the selection already spans the full text length.
                // For example, text of length 10 with selection 0..10 disables it, while 2..5
                // enables it.
                val selectAllEnabled =
                    TextRanges.length(manager.currentValue().selection) != manager.currentValue().annotatedString.text.length
                MenuBuilder.addItem(builder, MenuItemKey(4), selectAllEnabled, SelectionMenuAction(menuState, manager, 3))
                Unit
            }

            27 -> {
                val index = (p as Number).toInt()
                // A qualifier stored in the table at this index wins. Otherwise the defaults array
                // is used while the index is inside its bounds.
                val table = receiver as QualifierTable?
                if (table != null) {
                    val qualifier = table.byIndex.get(index) as TypeQualifier?
                    if (qualifier != null) {
                        return qualifier
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val defaults = captured as Array<TypeQualifier>
                // Worked example: with three defaults, index 2 returns defaults[2], while index 5
                // or -1 returns TypeQualifier.NONE.
                if (index >= 0 && index <= defaults.lastIndex) defaults[index] else TypeQualifier.NONE
            }

            28 -> {
                val enhancement = receiver as EnhancementContext
                val context = enhancement.context as com.google.firebase.messaging.v_2
                val type = (captured as EnhancementInfo).type
                val annotation = p as AnnotationDescriptor
                // Decides whether an annotation applies to the type. A Java annotation applies
                // when it is marked as applying to types, or when the context's applicability is
                // TYPE_PARAMETER_BOUNDS.
                if (annotation is JavaAnnotation) {
                    if (annotation.appliesToTypes ||
                        enhancement.applicability as ApplicabilityKind? == ApplicabilityKind.TYPE_PARAMETER_BOUNDS
                    ) {
                        return true
                    }
                }
                if (type != null) {
                    val simpleType = type as SimpleTypeRef
                    val builtinName = BuiltinNames.BUILTIN_NAME
                    val classifier = simpleType.typeConstructor().declarationDescriptor()
                    // Otherwise the type's classifier must be primitive. The annotation's TARGET
                    // argument must also list an enum entry named TYPE; else the result is false.
                    if (classifier != null && BuiltinNames.primitiveTypeOf(classifier) != null) {
                        val argument = AnnotationArguments.find(annotation, KnownAnnotations.TARGET)
                        if (argument != null) {
                            val entries = AnnotationArguments.enumEntryNames(argument, false)
                            if (!entries.isEmpty()) {
                                for (entry in entries) {
                                    if ((entry as String) == "TYPE") {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                false
            }

            else -> {
                // Adds sheet accessibility actions only while the sheet is not Hidden. A hidden
                // sheet gets none.
                val config = p as SemanticsConfig
                val scope = captured as TaskScope
                val sheet = receiver as SheetController
                val state = sheet.state
                if (state.valueState.value != SheetPosition.Hidden) {
                    // Dismiss is always offered for a visible sheet.
                    config.set(WriterTarget.DISMISS, SemanticsAction(null, SheetAction(sheet, scope, 1)))
                    val value = state.valueState.value
                    val halfExpanded = SheetPosition.HalfExpanded
                    // A half-expanded sheet is offered expand. Any other visible position is
                    // offered collapse only if its anchors include HalfExpanded, so a sheet
                    // without that anchor gets neither.
                    if (value == halfExpanded) {
                        config.set(WriterTarget.EXPAND, SemanticsAction(null, SheetAction(sheet, scope, 2)))
                    } else if (state.anchors().positions.containsKey(halfExpanded)) {
                        config.set(WriterTarget.COLLAPSE, SemanticsAction(null, SheetAction(sheet, scope, 3)))
                    }
                }
                Unit
            }
        }
    }
}
