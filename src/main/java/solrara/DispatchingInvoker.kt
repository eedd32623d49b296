/*
 * Lets one small Function0 class stand in for many lazy suppliers. A fixed selector picks the
 * behaviour, and the single untyped delegate is cast to whatever that case needs. Most selectors
 * just call or return the delegate, or chain to another DispatchingInvoker. The remaining ones run
 * an initializer once and then clear it, bump a counter conditionally, check a preferences file
 * name, or search a node tree for a node to ask for focus.
 */
package solrara

import androidx.lifecycle.ViewModelStoreOwner
import java.io.File

/**
 * Runs one of several small actions, chosen by [selector], on [delegate].
 */
internal class DispatchingInvoker(
    private val delegate: Any,
    private val selector: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Each case casts delegate without checking it first, so a delegate that is not of the
        // type a case expects fails with ClassCastException when that case runs.
        return when (selector) {
            0 -> (delegate as () -> ViewModelStoreOwner).invoke()
            1 -> {
                (delegate as t0.d_2).y.invoke()
                // The result of y is ignored; this case always answers true.
                true
            }

            2 -> {
                // Finds the first node with kind bit 0x400, first on the node itself and its
                // delegates, then among its children, and asks it for focus in direction 7.
                val node: g2.o_2 = delegate as t0.c0_2
                val requestFocusAction = l2.l_2.i
                // The search starts at node.d itself. While selfNode is non-null the else branch
                // follows it, and only after it becomes null does the next pass scan the children
                // instead.
                var selfNode: g2.o_2? = node.d
                var selfStack: u1.e_2? = null
                while (true) {
                    // Reset on every pass. In the self branch it first counts matching delegates,
                    // and it is only replaced by a 1 or 0 outcome once a target is reached.
                    var result = 0
                    if (selfNode == null) {
                        if (!node.d.q) {
                            c3.a_2.b("visitChildren called on an unattached node")
                        }
                        val branches = u1.e_2(arrayOfNulls<g2.o_2>(16))
                        val root = node.d
                        val firstChild = root.i_3
                        if (firstChild == null) {
                            f3.f_2.b(branches, root)
                        } else {
                            branches.b(firstChild)
                        }
                        branchLoop@ while (true) {
                            // Branches are taken from index f minus 1 until f is 0. If that
                            // happens with no target found, result stays 0 and the method returns
                            // false.
                            var size = branches.f
                            if (size == 0) {
                                break
                            }
                            size--
                            val branch = branches.l(size) as g2.o_2
                            // A branch whose g lacks bit 0x400 is not walked itself; it is handed
                            // with branches to f3.f_2.b, and the loop moves on.
                            if ((branch.g and 0x400) == 0) {
                                f3.f_2.b(branches, branch)
                                continue
                            }
                            var child: g2.o_2? = branch
                            // Follows the sibling chain through i_3. Only the first sibling with
                            // bit 0x400 in f is explored, and after that the branch loop continues
                            // unless a target was hit.
                            childLoop@ while (true) {
                                if (child == null) {
                                    continue@branchLoop
                                }
                                if ((child.f and 0x400) != 0) {
                                    var delegateStack: u1.e_2? = null
                                    while (child != null) {
                                        if (child is l2.u_2) {
                                            // J0().a picks between M0(7) and l2.f_2.i(child, 7,
                                            // requestFocusAction). Breaking childLoop reaches the
                                            // break after it, so the method returns this outcome.
                                            result = if (child.J0().a) {
                                                if (child.M0(7)) 1 else 0
                                            } else {
                                                if (l2.f_2.i(child, 7, requestFocusAction)) 1 else 0
                                            }
                                            break@childLoop
                                        }
                                        // With exactly one matching delegate, the walk moves
                                        // straight to it. For example, with delegates A (bit set),
                                        // B (not set) and C (set), A becomes child; when C
                                        // matches, A and C are both added to delegateStack and
                                        // child becomes null.
                                        if ((child.f and 0x400) != 0 && child is f3.m_2) {
                                            var delegateNode: g2.o_2? = child.s
                                            var count = 0
                                            while (delegateNode != null) {
                                                if ((delegateNode.f and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        child = delegateNode
                                                    } else {
                                                        if (delegateStack == null) {
                                                            delegateStack = u1.e_2(arrayOfNulls<g2.o_2>(16))
                                                        }
                                                        if (child != null) {
                                                            delegateStack.b(child)
                                                            child = null
                                                        }
                                                        delegateStack.b(delegateNode)
                                                    }
                                                }
                                                delegateNode = delegateNode.i_3
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Without a single delegate to follow, the next candidate
                                        // comes from f3.f_2.e(delegateStack). A null result leaves
                                        // this subtree, and the branch loop resumes.
                                        child = f3.f_2.e(delegateStack)
                                    }
                                    continue@branchLoop
                                }
                                child = child.i_3
                            }
                            break
                        }
                    } else {
                        // This applies the same delegate expansion to node.d, using selfStack. If
                        // f3.f_2.e yields null, selfNode is null and the next pass scans children.
                        if (selfNode !is l2.u_2) {
                            if ((selfNode.f and 0x400) != 0 && selfNode is f3.m_2) {
                                var delegateNode: g2.o_2? = selfNode.s
                                while (delegateNode != null) {
                                    if ((delegateNode.f and 0x400) != 0) {
                                        if (++result == 1) {
                                            selfNode = delegateNode
                                        } else {
                                            if (selfStack == null) {
                                                selfStack = u1.e_2(arrayOfNulls<g2.o_2>(16))
                                            }
                                            if (selfNode != null) {
                                                selfStack.b(selfNode)
                                                selfNode = null
                                            }
                                            selfStack.b(delegateNode)
                                        }
                                    }
                                    delegateNode = delegateNode.i_3
                                }
                                if (result == 1) {
                                    continue
                                }
                            }
                            selfNode = f3.f_2.e(selfStack)
                            continue
                        }
                        val target = selfNode as l2.u_2
                        result = if (target.J0().a) {
                            if (target.M0(7)) 1 else 0
                        } else {
                            if (l2.f_2.i(target, 7, requestFocusAction)) 1 else 0
                        }
                    }
                    // Reached after a target answered or after the children scan ran out: a 1
                    // gives true, and a 0 gives false.
                    return result != 0
                }
            }

            3 -> {
                // The stored initializer runs once and is then cleared. A second call on the same
                // builtIns throws the AssertionError unless f is set again; if the initializer
                // throws, f stays set.
                val builtIns = delegate as t00.j_2
                val initializer = builtIns.f
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val result = initializer.invoke() as t00.i
                builtIns.f = null
                result
            }

            4 -> {
                val counterHolder = delegate as t2.h0_2
                val expected = counterHolder.n
                val counter = counterHolder.k
                // counter.n receives m() + 1 only while m() equals the expected value n. For
                // example, n = 3 with m() = 3 passes 4, while m() = 4 changes nothing.
                if (expected == counter.m()) {
                    counter.n(counter.m() + 1)
                }
                Unit
            }

            5 -> {
                val file = (delegate as () -> Any?).invoke() as File
                // For example, settings.preferences_pb passes and its absolute File is returned,
                // while settings.json throws IllegalStateException.
                if (file.extension != "preferences_pb") {
                    val message = "File extension for file: " + file +
                        " does not match required extension for Preferences file: preferences_pb"
                    throw IllegalStateException(message.toString())
                }
                file.absoluteFile
            }

            // Selectors 8, 15, 21, 23, 25 and 27 return delegate unchanged, and 9, 16, 22, 24, 26
            // and 28 chain to a nested DispatchingInvoker. The rest, including any unlisted
            // selector, invoke delegate as a ViewModelStoreOwner supplier.
            6 -> (delegate as () -> ViewModelStoreOwner).invoke()
            7 -> (delegate as () -> ViewModelStoreOwner).invoke()
            8 -> delegate
            9 -> (delegate as DispatchingInvoker).invoke()
            10 -> (delegate as () -> ViewModelStoreOwner).invoke()
            11 -> (delegate as () -> ViewModelStoreOwner).invoke()
            12 -> (delegate as () -> ViewModelStoreOwner).invoke()
            13 -> (delegate as () -> ViewModelStoreOwner).invoke()
            14 -> (delegate as () -> ViewModelStoreOwner).invoke()
            15 -> delegate
            16 -> (delegate as DispatchingInvoker).invoke()
            17 -> (delegate as () -> ViewModelStoreOwner).invoke()
            18 -> (delegate as () -> ViewModelStoreOwner).invoke()
            19 -> (delegate as () -> ViewModelStoreOwner).invoke()
            20 -> (delegate as () -> ViewModelStoreOwner).invoke()
            21 -> delegate
            22 -> (delegate as DispatchingInvoker).invoke()
            23 -> delegate
            24 -> (delegate as DispatchingInvoker).invoke()
            25 -> delegate
            26 -> (delegate as DispatchingInvoker).invoke()
            27 -> delegate
            28 -> (delegate as DispatchingInvoker).invoke()
            else -> (delegate as () -> ViewModelStoreOwner).invoke()
        }
    }
}
