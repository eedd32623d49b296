/*
 * Runs one of several unrelated bodies chosen by an integer code, each casting the one stored
 * receiver to the type that body expects, so a code paired with the wrong receiver throws a
 * ClassCastException. Codes 1, 2, 18, 28 and the fallback return Unit; the others return what
 * their call yields, and 26 returns a Java Type. Any unlisted code runs the last branch.
 */
package app.viewmodel

import java.lang.reflect.Type
import app.ui.core.a1_2
import app.ui.core.b1_2
import app.ui.core.g1_2
import o00.b2_2
import o00.q1_2
import o00.r1_2
import o00.t1_2
import o00.u1_2
import o00.x0_2

// The library lambdas that R8 merged into SwitchLambda: 1 (a snapshot apply observer removed under its lock), 2, 17, 18,
// 28 and else (compose internals over shrunk classes), 22-27 (kotlin-reflect: a parameter's Java type, a type
// parameter's upper bounds), over shrunk classes that no file holds. Cut from app/viewmodel/SwitchLambda.kt unchanged;
// left out of the build.
/** Runs one of several merged lambda bodies, chosen by [type], against [self]. */
class SwitchLambdaInternals(
    val self: Any,
    val type: Int
):Function0<Any?> {
    override fun invoke(): Any? {
        this.apply {
            // The when's value is returned from invoke itself, so the result of apply is never
            // used.
            return when(this.type){
                1->{
                    val observer = self as Function2<*, *, *>
                    // The observer is removed while holding that object's monitor.
                    synchronized(l1.e_2.c) {
                        l1.e_2.f.remove(observer)
                    }
                    Unit
                }
                2->{
                    (self as l2.u_2).J0()
                    Unit
                }
                17->b1_2.a(self as b1_2).k0(a1_2.b)
                18->{
                    val holder = self as g1_2
                    // With the first field null, nothing runs and Unit is returned.
                    if (holder.a != null) {
                        holder.b.u(n1.b0_2(1, 8))
                        val scope = holder.c
                        if (scope != null) {
                            val owner = scope.a
                            owner?.r(scope, null)
                        }
                    }
                    Unit
                }
                22->u1_2.a((self as o00.f0_2).a())
                23->o00.j0_2(self as o00.k0_2)
                24->o00.l0_2(self as o00.m0_2)
                25->o00.n0_2(self as o00.o0_2)
                26->{
                    val parameter = self as x0_2
                    val descriptor = parameter.b()
                    val index = parameter.e
                    val callable = parameter.d
                    val parameterType: Type
                    if (descriptor is x00.v_2) {
                        val callableDescriptor = callable.e()
                        b2_2.a
                        // When the descriptor is that receiver and the callable's kind is 2, the
                        // receiver's Java type is returned early; a null from that lookup throws
                        // instead.
                        if ((if (callableDescriptor.F() != null) (callableDescriptor.l_4() as u00.e_2).B0() else null) == descriptor
                            && callable.e().kind == 2) {
                            return b2_2.i(callable.e().l_4() as u00.e_2)
                                ?: throw t1_2("Cannot determine receiver Java type of inherited declaration: $descriptor")
                        }
                    }
                    val caller = callable.b()
                    if (caller is p00.c0_2) {
                        val ranges = caller.e
                        val range: IntRange
                        // Picks which Java types belong to this parameter. With ranges [0..0,
                        // 1..2] and index 3: offset is 1, start is 2 + 1 + 1 = 4, so the slice is
                        // 4..4. An index inside the list uses its own range, and an empty list
                        // maps index i to i..i.
                        if (index >= 0 && index < ranges.size) {
                            range = ranges[index]
                        } else if (ranges.isEmpty()) {
                            range = IntRange(index, index)
                        } else {
                            val offset = index - ranges.size
                            val start = ranges.last().last + 1 + offset
                            range = IntRange(start, start)
                        }
                        // One parameter may span several Java types, and all of them build its
                        // type together.
                        val types = caller.b.a().slice(range).toTypedArray<Type>()
                        parameterType = x0_2.a(parameter, *types)
                    } else if (caller is p00.b0_2) {
                        val classes = caller.d[index].toTypedArray<Class<*>>()
                        parameterType = x0_2.a(parameter, *classes)
                    } else {
                        // Otherwise the caller's type list is indexed directly by the parameter's
                        // position.
                        parameterType = caller.a()[index] as Type
                    }
                    parameterType
                }
                // Each upper bound gets its own wrapper, with null as the second argument.
                27->(self as r1_2).d.upperBounds.map { q1_2(it, null) }
                28->{
                    val state = (self as o1.a_2).m
                    // Flips the stored Boolean; any other value fails the cast.
                    state.value = !(state.value as Boolean)
                    Unit
                }
                else->{
                    f3.f_2.l(self as o1.b_2)
                    Unit
                }
            }
        }
    }
}
