/*
 * Packs many unrelated one-argument callbacks into one function class. Each instance holds a
 * captured object and a case number, and invoke casts the captured object and its argument to the
 * types that case expects before running that case's logic. The cases cover type-system work
 * (supertypes, intersection refinement, upper-bound erasure, qualifier propagation),
 * reflection-based annotation loading, graphics-layer setup, border drawing, data-store cleanup
 * and small helpers such as counters and string appending. State that outlives a call sits in the
 * captured object, for example a border node's cache or a registry's counter. Case 4 creates new
 * instances of this class to walk a node tree recursively.
 */
package app.dispatch7

import android.os.CancellationSignal
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.fragment.app.g0
import anim.AnimatedValue
import anim.ColorComponents
import anim.Transition
import animation.RectBorderDraw
import animation.SizeTracker
import annotations.Qualifiers
import binary.AnnotationStorage
import binary.MemberSignature
import binding.EntrySink
import binding.MemberVisitor
import cache.DrawResult
import canvas.DrawContext
import checker.TypeRefiner
import checker.TypeSystemContext
import colorspace.ColorSpaceModel
import colorspace.ColorSpaces
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.k6_2
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.firebase.messaging.u_2
import com.google.firebase.messaging.v_2
import concurrent.CancellableFuture
import corners.CornerMath
import counter.IdRegistry
import coroutines.ContextHolder
import datastore.Connection
import datastore.FailedState
import datastore.FileConnection
import datastore.StoreHandle
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.TypeParameter
import dnd.DragNode
import drawcache.CacheScope
import drawing.DrawTransform
import drawscope.CanvasDrawScope
import drawscope.DrawScope
import drawscope.DrawStyle
import drawscope.FillStyle
import drawscope.StrokeStyle
import enhancement.EnhancementContext
import enhancement.TypeWithQualifiers
import erasure.UpperBoundEraser
import geometry.Sizes
import graphics.BitmapConfig
import graphics.ColorValue
import graphics.GenericOutline
import graphics.Graphics
import graphics.LayerScope
import graphics.LayerStyle
import graphics.Paths
import graphics.RectOutline
import graphics.RoundedOutline
import graphics.ShapePath
import graphics.TintFilter
import geometry.RoundedBounds
import impl.ValueParameterImpl
import intsize.IntSizes
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import javacontext.JavaComponents
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.o0_2
import kotlin.jvm.internal.p0_2
import kotlin.jvm.internal.t_2
import lambdas.FloatSupplier
import lambdas.StateLambda
import layer.GraphicsLayer
import loading.AnnotationLoader
import names.Name
import names.SpecialNames
import node.TextUtils
import node.TraversalAction
import node.Traversals
import projection.Projections
import reflection.ReflectUtils
import restore.CanvasRestorer
import runtime.ReflectAnnotation
import runtime.ReflectClass
import resolve.DescriptorUtils
import scaling.ScaleHelper
import semantics.Semantics
import semantics.SemanticsReceiver
import semantics.SemanticsValue
import state.ValueState
import support.Entry
import transform.TransformSpec
import typeparams.TypeParameterCollector
import types.ErasureKey
import types.FlexibleType
import types.IntersectionConstructor
import types.KotlinType
import types.MapSubstitution
import types.SimpleType
import types.SupertypeProvider
import types.Supertypes
import types.TypeSubstitutor
import types.TypeUtils
import app.missions.ui.DrawBlock
import app.missions.ui.Element
import app.missions.ui.Marker
import units.DpValues
import units.PackedSize
import widgets.BorderCache
import widgets.BorderNode
import widgets.CachedImageDraw
import widgets.EmptyDraw
import widgets.PressNode
import widgets.RoundRectDraw
import widgets.TapHandlerNode
import widgets.TapNode

/**
 * One function object of arity 1 whose behaviour is chosen by caseIndex; captured is the single
 * value that case closes over. A mismatch between caseIndex and the runtime type of captured or of
 * the argument surfaces as a ClassCastException inside invoke, not at construction.
 */
class CaseDispatchLambda(@JvmField val captured: Any?, @JvmField val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a case 0 instance over the descriptor; the substitution, type and attributes
     * arguments are accepted but not stored or used.
     */
    constructor(
        descriptor: ClassDescriptor?,
        substitution: RawSubstitution?,
        type: SimpleType?,
        attributes: TypeAttributes?,
    ) : this(descriptor, 0)

    /**
     * Dispatches on caseIndex. Some cases ignore p1 entirely (0, 1, 9 reads it, 20, 26, 28 and the
     * final branch), and the result type differs per case: Unit, null, a Boolean, an Int, a type
     * or a draw result.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Case 0 tolerates a null captured descriptor and returns null either way; the
            // descriptor is only handed to DescriptorUtils.prepare when present.
            0 -> {
                val g = captured as ClassDescriptor?
                if (g != null) {
                    DescriptorUtils.prepare(g)
                }
                return null
            }

            1 -> {
                val g = captured as CancellableFuture
                // Passing false asks the future to cancel without interrupting a thread that is
                // already running it.
                g.cancel(false)
                return Unit
            }

            // Case 2 forwards the argument to the captured sink unchanged; the cast fails if the
            // argument is not an Entry.
            2 -> {
                val g = p1 as Entry
                val consumer = captured as EntrySink
                consumer.accept(g)
                return Unit
            }

            // Case 3 treats NaN in the captured spec as "not set" and only writes layer properties
            // that carry a real value, so unset ones keep whatever the layer already had.
            3 -> {
                val j0 = p1 as LayerScope
                val g = captured as TransformSpec
                // The pivots are applied as a pair: if only one is set, the other defaults to the
                // centre, 0.5. With pivotX 0.2 and pivotY NaN the origin becomes (0.2, 0.5); with
                // both NaN the origin is left alone.
                if (!g.pivotX.isNaN() || !g.pivotY.isNaN()) {
                    j0.transformOrigin = Graphics.transformOrigin(
                        if (g.pivotX.isNaN()) 0.5f else g.pivotX,
                        if (g.pivotY.isNaN()) 0.5f else g.pivotY,
                    )
                }
                if (!g.rotationX.isNaN()) {
                    j0.rotationX = g.rotationX
                }
                if (!g.rotationY.isNaN()) {
                    j0.rotationY = g.rotationY
                }
                if (!g.rotationZ.isNaN()) {
                    j0.rotationZ = g.rotationZ
                }
                if (!g.translationX.isNaN()) {
                    j0.translationX = g.translationX
                }
                if (!g.translationY.isNaN()) {
                    j0.translationY = g.translationY
                }
                if (!g.shadowElevation.isNaN()) {
                    j0.shadowElevation = g.shadowElevation
                }
                // Scale is also written as a pair, with 1.0 standing in for the unset axis, so
                // scaleX 2.0 and scaleY NaN give scale (2.0, 1.0).
                if (!g.scaleX.isNaN() || !g.scaleY.isNaN()) {
                    j0.scaleX = if (g.scaleX.isNaN()) 1.0f else g.scaleX
                    j0.scaleY = if (g.scaleY.isNaN()) 1.0f else g.scaleY
                }
                if (!g.alpha.isNaN()) {
                    j0.alpha = g.alpha
                }
                return Unit
            }

            // Case 4 is a tree-walk visitor. A node that is not attached is skipped together with
            // its subtree; an attached node first forwards to its active child, then clears its
            // own active child and pending event and lets the walk continue.
            4 -> {
                val f = p1 as DragNode
                return if (!f.node.isAttached) {
                    TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    val s = f.activeChild

                    if (s != null) {
                        val g = captured as DrawTransform
                        // A fresh case 4 instance over the same captured transform serves as the
                        // visitor, so the same logic runs on the active child and then on that
                        // child's descendants.
                        val visitor = CaseDispatchLambda(g, 4)
                        // The descendants are visited only when the child itself reports
                        // ContinueTraversal, that is, when it is attached; a detached child stops
                        // the recursion there.
                        if (visitor.invoke(s) == TraversalAction.ContinueTraversal) {
                            Traversals.traverseDescendants(s, visitor)
                        }
                    }

                    // Both fields are cleared after the child has been processed, so the recursion
                    // runs before this node drops its reference.
                    f.activeChild = null
                    f.pendingEvent = null
                    TraversalAction.ContinueTraversal
                }
            }

            // Case 5 fills in the processed supertypes on the given holder and returns Unit; the
            // loop check on the provider runs before anything else.
            5 -> {
                val e = p1 as Supertypes
                val g = captured as SupertypeProvider
                g.loopChecker()
                var a1: Collection<KotlinType> = e.supertypes
                // An empty supertype list falls back to the provider's default supertype as a
                // one-element list, or to an empty list when there is no default.
                if (a1.isEmpty()) {
                    val x = g.defaultSupertype()
                    val list1 = if (x != null) listOf(x) else null
                    a1 = list1 ?: emptyList()
                }
                // A collection that is already a List is passed through as is; any other
                // collection is first copied into a list.
                val list = a1 as? List<KotlinType>
                e.processed = g.process(list ?: a1.toList())
                return Unit
            }

            // Case 6 refines each member type of the captured intersection with the given refiner
            // and returns the resulting type.
            6 -> {
                val f = p1 as TypeRefiner
                val g = captured as IntersectionConstructor
                val b2 = g.types
                // The capacity is the collection's size when known, else 10.
                val list = ArrayList<KotlinType>(if (b2 is Collection<*>) b2.size else 10)
                var changed = false
                for (x in b2) {
                    list.add(x.refine(f))
                    changed = true
                }
                var refined: IntersectionConstructor? = null
                // Because the flag is set inside the loop, a new constructor is built whenever the
                // member collection has at least one element; only an empty collection returns the
                // captured constructor's type directly.
                if (changed) {
                    val alternative = g.alternative
                    val refinedAlternative = alternative?.refine(f)
                    refined = IntersectionConstructor(LinkedHashSet(list))
                    refined.alternative = refinedAlternative
                }
                // The refined constructor, when built, carries the refined alternative as well;
                // its member set is a LinkedHashSet, so iteration order matches the input order
                // and duplicate refined types collapse into one.
                return (refined ?: g).createType()
            }

            // Case 7 erases the upper bound of a type parameter. The attributes' visited set
            // guards against recursion: a parameter already on that set gets the eraser's fallback
            // type instead of being expanded again.
            7 -> {
                val o0 = p1 as ErasureKey
                val g = captured as UpperBoundEraser
                val a1 = o0.typeParameter
                val b2 = o0.attributes
                val e = b2.visited

                // The check uses the parameter's original(), so a substituted copy of an already
                // visited parameter is still caught.
                return if (e != null && e.contains(a1.original()))
                {
                    g.fallbackType(b2)
                }
                else
                {
                    // Every type parameter reachable from the parameter's default type is
                    // collected into an insertion-ordered set, which then drives the substitution
                    // built below.
                    val b0 = a1.defaultType()
                    val set = LinkedHashSet<TypeParameter>()
                    TypeParameterCollector.collect(b0, b0, set, e)

                    // Each collected parameter's type constructor is mapped to a projection: a
                    // star projection for parameters already visited, otherwise the projection of
                    // that parameter's own erasure.
                    val associatedObjectWrappers =
                        set.associateBy({ it.typeConstructor() }) { q0 ->
                            val p0 =
                                if (e != null && e.contains(q0)) { TypeUtils.starProjection(q0, b2) }
                                else {
                                    // The nested erasure runs with attributes whose visited set
                                    // contains the current parameter, so a bound that refers back
                                    // to it reaches the fallback branch rather than recursing
                                    // without end.
                                    val e1 = b2.visited
                                    Projections.compute(q0, b2,
                                        g.erase(
                                            q0,
                                            TypeAttributes.copy(
                                                b2, null, false,
                                                if (e1 != null) e1 + a1 else setOf(a1),
                                                null, 47
                                            )
                                        )
                                    )
                                }
                            p0
                        }

                    val q = (associatedObjectWrappers)
                    // The map of constructors to projections becomes the substitution used to
                    // rewrite the upper bounds.
                    val h0 = MapSubstitution(q, 1)

                    val typedResolver = TypeSubstitutor(h0)
                    // The substituted bounds must yield exactly one type: one result is returned,
                    // an empty result gives the fallback type, and two or more throw
                    // IllegalArgumentException.
                    val set1 = g.substituteBounds(typedResolver, a1.getUpperBounds(), b2)
                    if (set1.isNotEmpty()) {
                        if (set1.size != 1) {
                            throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                        }
                        set1.single()
                    } else {
                        g.fallbackType(b2)
                    }
                }
            }

            // Case 8 takes a type with its qualifiers and returns one TypeWithQualifiers per type
            // argument, pairing each argument with its constructor's parameter, or null when there
            // is nothing to descend into.
            8 -> {
                val a = p1 as TypeWithQualifiers
                val b2: Qualifiers = a.qualifiers
                val a1 = a.type
                val g = captured as EnhancementContext
                // With skipRaw set, a raw flexible type yields null and no argument list; a
                // non-null type that is not a KotlinType throws before that check.
                if (g.skipRaw && a1 != null) {
                    if (a1 !is KotlinType) {
                        val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(a1).append(", ")
                        throw IllegalArgumentException(k6_2.q(p0_2.a, a1.javaClass, builder).toString())
                    }
                    if (a1 is RawFlexibleType) {
                        return null
                    }
                }
                // A missing type yields null rather than an empty list.
                if (a1 == null) {
                    return null
                }
                // The constructor is taken from the type itself when it is simple, otherwise from
                // a flexible type's lower bound; when no constructor results, the case returns
                // null.
                var b0: SimpleType? = TypeSystemContext.asSimpleType(a1)
                if (b0 == null) {
                    val p: FlexibleType? = TypeSystemContext.asFlexibleType(a1)
                    if (p != null) {
                        b0 = TypeSystemContext.lowerBound(p)
                        if (b0 == null) {
                            b0 = TypeSystemContext.asSimpleType(a1)
                        }
                    } else {
                        b0 = TypeSystemContext.asSimpleType(a1)
                    }
                }
                val m0 = TypeSystemContext.typeConstructor(b0) ?: return null
                val parameters = m0.parameters
                if (a1 !is KotlinType) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(a1).append(", ")
                    throw IllegalArgumentException(k6_2.q(p0_2.a, a1.javaClass, builder).toString())
                }
                val iterable = a1.arguments()
                val k = parameters.iterator()
                val iterator = iterable.iterator()
                // Parameters and arguments are zipped by position and the loop stops at the
                // shorter one. With 2 parameters and 3 arguments the result holds 2 entries and
                // the third argument is dropped.
                val min = minOf(parameters.size, iterable.size)
                val arrayList = ArrayList<TypeWithQualifiers>(min)
                while (k.hasNext() && iterator.hasNext()) {
                    val o3 = k.next()
                    val p0 = iterator.next()
                    val q0 = o3
                    // A star projection has no type of its own, so its entry carries a null type
                    // and just the outer qualifiers.
                    val a1 = if (TypeSystemContext.isStarProjection(p0))
                    { TypeWithQualifiers(null, b2, q0) }
                    else
                    {
                        val x = TypeSystemContext.projectionType(p0)
                        // For a real argument, the outer qualifiers are merged with the
                        // annotations on the argument's projected type through the Java
                        // components' qualifier resolver.
                        val v = ((g.resolverContext as v_2).d as JavaComponents).qualifierResolver.combine(b2, x.annotations)
                        TypeWithQualifiers(x, v, q0)
                    }
                    arrayList.add(a1)
                }
                return arrayList
            }

            // Case 9 returns the type of the parameter at the captured parameter's index in the
            // given callable; an index past that callable's parameter count throws.
            9 -> {
                val g = captured as ValueParameterImpl
                val b0 = p1 as CallableDescriptor
                val type = (b0.valueParameters()[g.index] as ValueParameterImpl).type
                return type
            }

            // Case 10 copies a shadow element onto a layer; only the elevation is scaled by
            // density, so an elevation of 4 at density 2.5 becomes 10, while shape, clip and both
            // colours are copied as they are.
            10 -> {
                val j0 = p1 as LayerScope
                val g = captured as ShadowGraphicsLayerElement
                val d1 = g.d
                j0.shadowElevation = j0.density * d1
                j0.shape = g.e
                j0.clip = g.f
                j0.ambientColor = g.g
                j0.spotColor = g.h
                return Unit
            }

            // Case 11 reads the annotations of a class through Java reflection and builds the
            // annotation storage from them, covering declared methods, declared constructors and
            // declared fields; inherited members are not read.
            11 -> {
                val b = p1 as ReflectClass
                val g = captured as AnnotationLoader
                val map = HashMap<Any?, Any?>()
                val map1 = HashMap<Any?, Any?>()
                val map2 = HashMap<Any?, Any?>()
                // The first two maps are handed to the visitor, which receives every method and
                // constructor signature below; the third map is passed straight to the storage.
                val p = MemberVisitor(g, map, map1)

                val a1 = b.klass
                for (method in a1.declaredMethods) {
                    val f = Name.identifier(method.name)
                    // The signature is the member name followed by a descriptor in JVM form:
                    // parameter descriptors inside parentheses, then the return descriptor.
                    val s = buildString {
                        append("(")
                        for (c1 in method.parameterTypes) {
                            append(ReflectUtils.descriptor(c1))
                        }
                        append(")")
                        append(ReflectUtils.descriptor(method.returnType))
                    }
                    u_2.i
                    val signature = MemberSignature(f.asString() + s)
                    val u = u_2(p, signature)
                    for (annotation in method.declaredAnnotations) {
                        m5_2.B(u, annotation)
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    // Method parameter annotations are reported by their position in the Java
                    // parameter array.
                    for (i3 in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[i3]) {
                            val javaClass = annotation.annotationClass.java
                            val b1 = u.u(i3, ReflectUtils.classId(javaClass), ReflectAnnotation(annotation))
                            if (b1 != null) {
                                m5_2.C(b1, annotation, javaClass)
                            }
                        }
                    }
                    // Each member's visitor is closed after its own and its parameters'
                    // annotations have been reported, before the next member starts.
                    u.r()
                }
                for (constructor in a1.declaredConstructors) {
                    val e = SpecialNames.constructorName
                    val s = buildString {
                        append("(")
                        for (c1 in constructor.parameterTypes) {
                            append(ReflectUtils.descriptor(c1))
                        }
                        // Constructors always get a V return descriptor, and their name comes from
                        // the special constructor name instead of the reflected name.
                        append(")V")
                    }
                    u_2.i
                    val signature = MemberSignature(e.asString() + s)
                    val u = u_2(p, signature)
                    for (annotation in constructor.declaredAnnotations) {
                        m5_2.B(u, annotation)
                    }

                    val parameterAnnotations = constructor.parameterAnnotations
                    if (parameterAnnotations.isNotEmpty()) {
                        // annotations may cover only the trailing parameters
                        val i3 = constructor.parameterTypes.size - parameterAnnotations.size
                        for (i4 in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[i4]) {
                                val javaClass = annotation.annotationClass.java
                                // Shifting by the count difference lines the annotation arrays up
                                // with the last parameters. With 3 parameter types and 2
                                // annotation arrays the offset is 1, so array 0 belongs to
                                // parameter 1.
                                val b1 = u.u(i4 + i3, ReflectUtils.classId(javaClass), ReflectAnnotation(annotation))
                                if (b1 != null) {
                                    m5_2.C(b1, annotation, javaClass)
                                }
                            }
                        }
                    }
                    u.r()
                }

                val declaredFields = a1.declaredFields
                for (field in declaredFields) {
                    val f = Name.identifier(field.name)
                    val s = ReflectUtils.descriptor(field.type)
                    // Field signatures are the name and the type descriptor joined by '#'.
                    val signature = MemberSignature(TextUtils.join(f.asString(), '#', s))
                    val list = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val javaClass = annotation.annotationClass.java
                        val classId = ReflectUtils.classId(javaClass)
                        val source = ReflectAnnotation(annotation)
                        // Field annotations are loaded straight through the loader into a
                        // per-field list instead of through a member visitor.
                        val b1 = (p.loader as AnnotationLoader).loadAnnotation(classId, source, list)
                        if (b1 != null) {
                            m5_2.C(b1, annotation, javaClass)
                        }
                    }
                    // A field gets an entry only if at least one annotation was loaded, so fields
                    // without annotations leave no empty list behind.
                    if (list.isNotEmpty()) {
                        (p.memberAnnotations as HashMap<Any?, Any?>)[signature] = list
                    }
                }
                return AnnotationStorage(map, map1, map2)
            }

            // Case 12 is a completion handler: it cancels the captured signal when it receives a
            // throwable, and a null argument, which means normal completion, leaves the signal
            // alone.
            12 -> {
                if (p1 as Throwable? != null) {
                    val g = captured as CancellationSignal
                    g.cancel()
                }
                return Unit
            }

            // Case 13 returns the captured element's base modifier followed by the marker; the
            // numeric argument does not affect the result.
            13 -> {
                (p1 as Number).toFloat()
                val g = captured as Element
                return Element.baseModifier(g).then(Marker.instance)
            }

            // Case 14 copies a full layer style onto the layer, unlike case 3: translation and
            // rotation are forced to zero here rather than left as they were.
            14 -> {
                val j0 = p1 as LayerScope
                val g = captured as LayerStyle
                j0.scaleX = g.scaleX
                j0.scaleY = g.scaleY
                j0.alpha = g.alpha
                j0.translationX = 0.0f
                j0.translationY = 0.0f
                j0.shadowElevation = g.shadowElevation
                j0.rotationX = 0.0f
                j0.rotationY = 0.0f
                j0.rotationZ = 0.0f
                j0.cameraDistance = g.cameraDistance
                j0.transformOrigin = g.transformOrigin
                j0.shape = g.shape
                j0.clip = g.clip
                j0.ambientColor = g.ambientColor
                j0.spotColor = g.spotColor
                // The compositing strategy is written, and bit 0x80000 set in mutatedFields, only
                // when the value actually changes; setting the same value again marks nothing.
                val i2 = g.compositingStrategy
                if (j0.compositingStrategy != i2) {
                    j0.mutatedFields = j0.mutatedFields or 0x80000
                    j0.compositingStrategy = i2
                }
                return Unit
            }

            // Case 15 assigns the captured holder's current value to the semantics receiver at
            // call time.
            15 -> {
                val p1 = p1 as SemanticsReceiver
                val holder = captured as SemanticsValue
                Semantics.assign(p1, holder.value)
                return Unit
            }

            16 -> {
                val p1 = p1 as MutableList<Any?>
                val g = captured as FloatSupplier
                // The supplied value must be a Float, or the cast throws; the case returns true
                // after every append.
                p1.add(g.invoke() as Float)
                return true
            }

            // Case 17 is a close handler for the store: a non-null error is first emitted as a
            // FailedState, and the connection is closed afterwards.
            17 -> {
                val p1 = p1 as Throwable?
                val g = captured as StoreHandle
                val j1: Lazy<*> = g.connection
                if (p1 != null) {
                    g.state.emit(FailedState(p1))
                }
                // The connection is closed only when the lazy value has already been initialized,
                // so closing the store never opens a connection just to close it again.
                if (j1.isInitialized()) {
                    (j1.value as Connection).close()
                }
                return Unit
            }

            // Case 18 opens a file connection for the given file, running under the coroutine
            // context of the captured holder.
            18 -> {
                val file = p1 as File
                val result = FileConnection(
                    file, (captured as ContextHolder).coroutineContext
                )
                return result
            }

            // Case 19 stretches the layer vertically by the ratio of the scaled size to the base
            // size computed for the current animated value, anchored at the helper's fixed origin.
            19 -> {
                val j0 = p1 as LayerScope
                val f = captured as AnimatedValue
                val floatValue = (f.value() as Number).toFloat()

                val h = ScaleHelper.scaledSize(j0, floatValue)
                val v = ScaleHelper.baseSize(j0, floatValue)
                // The ratio falls back to 1.0 when the base size is zero, which avoids dividing by
                // zero. With a scaled size of 50 and a base of 100, scaleY is 0.5.
                j0.scaleY = if (v == 0.0f) 1.0f else h / v
                j0.transformOrigin = ScaleHelper.origin
                return Unit
            }

            20 -> {
                val holder = captured as IdRegistry
                val build = holder.counter as AtomicInteger
                // The counter's value is returned before it is incremented, and getAndIncrement
                // does both atomically, so concurrent callers never receive the same id; a counter
                // at 0 yields 0, then 1, then 2.
                return build.getAndIncrement()
            }

            // Case 21 appends each string it receives to the captured builder, in call order.
            21 -> {
                val p1 = p1 as String
                val g = captured as StringBuilder
                g.append(p1)
                return Unit
            }

            // Case 22 draws a graphics layer into the given scope, clipping to the layer's path
            // only when clipping is on, path clipping is selected and a clip path exists.
            22 -> {
                val d = p1 as DrawScope
                val g = captured as GraphicsLayer
                val l = g.clipPath
                if (g.clip && g.usePathClip && l != null) {
                    val y = d.drawContext()
                    val l1 = y.size()
                    // The canvas is saved before the clip and restored in the finally block with
                    // the size captured beforehand, so the clip does not outlast this draw even if
                    // drawLayer throws.
                    y.canvas().save()
                    try {
                        ((y.transform as DrawTransform).drawContext as DrawContext).canvas().clipPath(l)
                        g.drawLayer(d)
                    } finally {
                        CanvasRestorer.restore(y, l1)
                    }
                } else {
                    g.drawLayer(d)
                }
                return Unit
            }

            // Case 23 hands the argument and the captured value to t_2.b and returns whatever that
            // call returns.
            23 -> {
                return t_2.b(p1, captured)
            }

            // Case 24 looks up the state stored for the argument and returns its packed size; a
            // missing entry or a null state gives a packed size of 0.
            24 -> {
                val g = captured as SizeTracker
                val state = g.sizes[p1] as ValueState?
                return PackedSize(state?.let { (it.value as PackedSize).packed } ?: 0L)
            }

            // Case 25 clamps the colour components into range, builds the colour in the Lab colour
            // space and converts it into the captured colour space.
            25 -> {
                val m = p1 as ColorComponents
                val g = captured as ColorSpaceModel
                // The bounds are [0, 1] for lightness and alpha and [-0.5, 0.5] for both chroma
                // axes. A lightness of 1.3 becomes 1.0, and a chromaA of -0.7 becomes -0.5.
                var lightness = m.lightness
                if (lightness < 0.0f) {
                    lightness = 0.0f
                }
                if (lightness > 1.0f) {
                    lightness = 1.0f
                }
                var chromaA = m.chromaA
                if (chromaA < -0.5f) {
                    chromaA = -0.5f
                }
                if (chromaA > 0.5f) {
                    chromaA = 0.5f
                }
                var chromaB = m.chromaB
                if (chromaB < -0.5f) {
                    chromaB = -0.5f
                }
                if (chromaB > 0.5f) {
                    chromaB = 0.5f
                }
                var alpha = m.alpha
                if (alpha < 0.0f) {
                    alpha = 0.0f
                }
                if (alpha > 1.0f) {
                    alpha = 1.0f
                }

                return ColorValue(ColorValue.convert(Graphics.color(lightness, chromaA, chromaB, alpha, ColorSpaces.labSpace), g))
            }

            // Case 26 wraps the captured transition in a new case 11 StateLambda; the argument is
            // not used.
            26 -> {
                val g = captured as Transition
                return StateLambda(g, 11)
            }

            // Case 27 builds the cached draw operation for a border: it works out a stroke width
            // from the node's width and density, then picks a drawing path based on the kind of
            // outline the shape produces.
            27 -> {
                val c = p1 as CacheScope
                val g = captured as BorderNode
                val u = g.width
                val t: DrawResult
                // With a negative scaled width or a size that is zero on either axis, the case
                // draws nothing.
                if (c.density * u >= 0.0f && Sizes.minDimension(c.params.size()) > 0.0f) {
                    // A width equal to zero gives a 1-pixel stroke; any other width is scaled by
                    // density and rounded up, so 2 at density 2.75 gives ceil(5.5) = 6.
                    val radius = if (DpValues.same(g.width, 0.0f)) {
                        1.0f
                    } else {
                        val u1 = g.width
                        Math.ceil((c.density * u1).toDouble()).toFloat()
                    }
                    val c1 = Sizes.minDimension(c.params.size())
                    val f2 = 2.0f
                    // The stroke is capped at half the smaller side, rounded up. For a 10 by 40
                    // size the cap is ceil(5) = 5, so the 6 above becomes 5.
                    val min = Math.min(radius, Math.ceil((c1 / f2).toDouble()).toFloat())
                    // Half the stroke is the inset that places the stroke inside the bounds; with
                    // a stroke of 5 the offset is (2.5, 2.5) and the stroked size is 5 by 35.
                    val f4 = min / f2
                    val c3 = d4_2.c(f4, f4)
                    val f5 = m5_2.f(Sizes.width(c.params.size()) - min, Sizes.height(c.params.size()) - min)
                    // Twice the stroke is compared with the smaller side: at 10 against 10 the
                    // border is not full-radius, while any larger ratio makes the stroke cover the
                    // whole shape.
                    val f6 = min * f2
                    // the stroke covers the whole shape
                    val isFullRadius = f6 > Sizes.minDimension(c.params.size())
                    val j = g.shape.createOutline(c.params.size(), c.params.layoutDirection, c)

                    // A generic outline that is full-radius is drawn directly from its path;
                    // otherwise its border is rendered once into an offscreen bitmap that is
                    // reused across draws.
                    if (j is GenericOutline) {
                        val k1 = g.brush
                        val i0 = j.path
                        if (isFullRadius) {
                            t = c.drawWith(DrawBlock(17, j, k1))
                        } else {
                            // A brush selects bitmap config 1 and creates a tint filter; without a
                            // brush the config is 0 and there is no filter.
                            val config: Int
                            val k0: TintFilter?
                            if (k1 != null) {
                                val e1 = k1.e
                                k0 = TintFilter(e1, 5)
                                config = 1
                            } else {
                                config = 0
                                k0 = null
                            }

                            // The mask path is the outline's bounding rectangle combined with the
                            // outline path, rebuilt in the reused cache path after each reset.
                            val k3 = i0.bounds()
                            val k4 = k3.top
                            val k5 = k3.left
                            // The border cache is created lazily on the node and kept across
                            // draws; it holds the path, bitmap, canvas and draw scope.
                            if (g.cache == null) {
                                g.cache = BorderCache()
                            }
                            val rectangleState = g.cache!!
                            var path = rectangleState.path
                            if (path == null) {
                                path = Paths.create()
                                rectangleState.path = path
                            }
                            path.reset()
                            ShapePath.addRect(path, k3)
                            path.op(path, i0, 0)

                            val k6 = o0_2()
                            // The bitmap size is the bounds rounded up on each axis and packed
                            // with the width in the upper 32 bits and the height in the lower 32
                            // bits, which the later shifts unpack.
                            val i1 = IntSizes.pack(
                                Math.ceil((k3.right - k5).toDouble()).toFloat().toInt(),
                                Math.ceil((k3.bottom - k4).toDouble()).toFloat().toInt()
                            )
                            val n = g.cache!!
                            var image = n.image
                            var canvas = n.canvas
                            val k12 = if (image != null) BitmapConfig(image.config()) else null
                            val i10: Int
                            // An existing bitmap whose config value is 0 counts as matching
                            // regardless of the requested config; otherwise the configs must be
                            // equal, and when there is no bitmap the flag is 0.
                            if (k12 == null || k12.value != 0) {
                                val k13 = if (image != null) BitmapConfig(image.config()) else null
                                i10 = if (k13 == null || config != k13.value) 0 else 1
                            } else {
                                i10 = 1
                            }
                            // The bitmap is reallocated when it is missing, smaller than the
                            // mask size on either axis, or its config does not match. Otherwise
                            // the cached bitmap and canvas are reused across draws.
                            if (image == null || canvas == null ||
                                (i1 shr 32).toInt() > image.bitmap.width ||
                                (i1 and 0xFFFFFFFFL).toInt() > image.bitmap.height ||
                                i10 == 0
                            ) {
                                image = Graphics.imageBitmap((i1 shr 32).toInt(), (i1 and 0xFFFFFFFFL).toInt(), config)
                                n.image = image
                                canvas = Graphics.canvasFor(image)
                                n.canvas = canvas
                            }
                            // The draw scope is also created once and reused; its parameters are
                            // swapped for this draw and put back afterwards.
                            var drawScope = n.drawScope
                            if (drawScope == null) {
                                drawScope = CanvasDrawScope()
                                n.drawScope = drawScope
                            }
                            val drawContext1 = drawScope.drawContext
                            val drawNode7 = drawScope.params
                            val d: DrawScope = drawScope
                            val size = IntSizes.toSize(i1)
                            val layoutDirection = c.params.layoutDirection
                            // The scope's density, layout direction, canvas and size are saved
                            // here because the scope now points at the offscreen canvas and must
                            // be restored after drawing.
                            val savedDensity = drawNode7.density
                            val savedLayoutDirection = drawNode7.layoutDirection
                            val savedCanvas = drawNode7.canvas
                            val savedSize = drawNode7.size
                            drawNode7.density = c
                            drawNode7.layoutDirection = layoutDirection
                            drawNode7.canvas = canvas
                            drawNode7.size = size
                            // The canvas state is saved before the bitmap is cleared, and the
                            // matching restore runs once drawing is complete.
                            canvas.save()
                            DrawScope.drawRectWithDefaults(0.0f, 58, ColorValue.base, size, d)

                            // Translating by the negative top-left of the bounds moves the outline
                            // to the bitmap's origin; the finally block undoes the translation
                            // even if drawing throws.
                            val j2 = -k5
                            val j3 = -k4
                            (drawContext1.transform as DrawTransform).translate(j2, j3)
                            try {
                                // The outline is stroked at twice the stroke width.
                                DrawScope.drawPathWithDefaults(d, j.path, k1, 0.0f, StrokeStyle(f6, 0, 0.0f, 0, 30), 52)
                                val d5 = Sizes.width(d.size())
                                val f9 = 1.0f
                                // The mask path is scaled about the centre so that it grows by one
                                // pixel on each axis; a 100-pixel-wide scope gives a factor of
                                // 1.01.
                                val f11 = (d5 + f9) / Sizes.width(d.size())
                                val f12 = (Sizes.height(d.size()) + f9) / Sizes.height(d.size())
                                val p0 = d.center()
                                val k = drawContext1.size()
                                // The canvas and size saved before scaling are restored in the
                                // finally block, so the scale does not reach later drawing through
                                // the shared draw context.
                                drawContext1.canvas().save()
                                try {
                                    (drawContext1.transform as DrawTransform).scale(f11, f12, p0)
                                    DrawScope.drawPathWithDefaults(d, path, k1, 0.0f, null, 28)
                                } finally {
                                    drawContext1.canvas().restore()
                                    drawContext1.setSize(k)
                                }
                            } finally {
                                (drawContext1.transform as DrawTransform).translate(-j2, -j3)
                            }
                            canvas.restore()
                            drawNode7.density = savedDensity
                            drawNode7.layoutDirection = savedLayoutDirection
                            drawNode7.canvas = savedCanvas
                            drawNode7.size = savedSize
                            // The finished bitmap is placed in the holder passed to the cached
                            // image draw, together with the bounds, packed size and filter.
                            image.bitmap.prepareToDraw()
                            k6.d = image
                            t = c.drawWith(CachedImageDraw(k3, k6, i1, k0))
                        }
                    } else if (j is RoundedOutline) {
                        // A rounded outline that passes the n4_2.z check is drawn with a
                        // round-rect stroke operation using the inset and stroked size computed
                        // above; any other rounded outline goes through a path.
                        val k2 = g.brush
                        val a1 = j.roundRect
                        if (n4_2.z(a1)) {
                            val e = a1.topLeft
                            val style = StrokeStyle(min, 0, 0.0f, 0, 30)
                            t = c.drawWith(RoundRectDraw(isFullRadius, k2, e, f4, min, c3, f5, style))
                        } else {
                            // The cached path is reset and rebuilt from the rounded rectangle on
                            // each draw, reusing the same instance.
                            if (g.cache == null) {
                                g.cache = BorderCache()
                            }
                            val rectangleState = g.cache!!
                            var path = rectangleState.path
                            if (path == null) {
                                path = Paths.create()
                                rectangleState.path = path
                            }
                            path.reset()
                            ShapePath.addRoundRect(path, a1)
                            // When not full-radius, an inner rounded rectangle is removed from the
                            // outer one; the inner one is inset by the stroke width and each
                            // corner radius is shrunk by the same amount.
                            if (!isFullRadius) {
                                val inner = Paths.create()
                                val f7 = a1.width() - min
                                val f8 = a1.height() - min
                                val l = CornerMath.shrink(min, a1.topLeft)
                                val l1 = CornerMath.shrink(min, a1.topRight)
                                val l2 = CornerMath.shrink(min, a1.bottomLeft)
                                val l3 = CornerMath.shrink(min, a1.bottomRight)
                                ShapePath.addRoundRect(inner, RoundedBounds(min, l, min, l1, f7, l3, f8, l2))
                                path.op(path, inner, 0)
                            }
                            t = c.drawWith(DrawBlock(18, path, k2))
                        }
                    } else {
                        // Any outline other than generic, rounded or rectangle throws.
                        if (j !is RectOutline) {
                            throw g0(0)
                        }
                        val k2 = g.brush
                        // A full-radius rectangle is filled over the whole size from the origin;
                        // otherwise it is stroked at the computed width with the half-stroke inset
                        // and the reduced size.
                        val l = if (isFullRadius) 0L else c3
                        val l1 = if (isFullRadius) c.params.size() else f5
                        val style: DrawStyle = if (isFullRadius) FillStyle.instance else StrokeStyle(min, 0, 0.0f, 0, 30)
                        t = c.drawWith(RectBorderDraw(k2, l, l1, style, 1))
                    }
                } else {
                    // The empty draw result is returned whenever the size or width check above
                    // fails.
                    t = c.drawWith(EmptyDraw.instance)
                }
                return t
            }

            // Case 28 runs the tap node's click callback only while the node is enabled; a
            // disabled node ignores the call.
            28 -> {
                val g: TapHandlerNode = captured as TapNode
                if (g.enabled) {
                    g.onClick.invoke()
                }
                return Unit
            }

            else -> {
                // Every caseIndex not matched above lands here and expects a press node; it too
                // runs the click callback only while enabled.
                val g: TapHandlerNode = captured as PressNode
                if (g.enabled) {
                    g.onClick.invoke()
                }
                return Unit
            }
        }
    }
}
