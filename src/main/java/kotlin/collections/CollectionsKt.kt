/*
 * Thin wrappers over Kotlin standard-library collection extensions. Several return a new
 * collection or a single value, while c, d, e, t, u, v, w and x change the collection passed in,
 * and D adds into its destination. The two join wrappers take a mask whose bits select library
 * defaults, and their bit layouts differ by one position.
 */
@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import de.zalvenex.org.bouncycastle.util.CollectionStore
import frame.FrameCallback
import java.security.SecureRandom
import kotlin.random.Random
import kotlin.sequences.Sequence

fun A(list: ArrayList<Float>): Float {
    return list.sum()
}

fun B(collection: Collection<Int>): Int {
    // Int addition wraps on overflow, so a large total can come back negative.
    return collection.sum()
}

fun C(list: List<Boolean>): BooleanArray {
    return list.toBooleanArray()
}

fun D(list: List<Any?>, destination: ArrayList<Any?>): Collection<Any?> {
    return list.toCollection(destination)
}

fun E(list: ArrayList<Any?>): HashSet<Any?> {
    return list.toHashSet()
}

fun F(list: List<Long>): LongArray {
    return list.toLongArray()
}

fun G(set: Set<Any?>, other: Set<Any?>): Set<Any?> {
    return set.union(other)
}

fun H(list: List<Any?>): List<List<Any?>> {
    // Splits the list into chunks of 20 and keeps a short last chunk: 45 elements give 20, 20 and
    // 5, and an empty list gives none.
    return list.windowed(20, 20, true)
}

fun c(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
    collection.addAll(elements)
}

fun d(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
    collection.addAll(elements)
}

fun e(collection: MutableCollection<Any?>, elements: Array<out Any?>) {
    collection.addAll(elements)
}

fun f(set: LinkedHashSet<Any?>, predicate: FrameCallback): Boolean {
    return set.all(predicate)
}

fun g(list: ArrayList<Any?>): MutableList<Any?> {
    // The result is a live view: writes through it reach list, and later changes to list show in
    // it.
    return list.asReversed()
}

fun h(list: ArrayList<Any?>, comparison: (Any?) -> Int): Int {
    // The list must be sorted to match comparison, which returns 0 at the target; a miss returns
    // minus the insertion point minus one.
    return list.binarySearch(comparison = comparison)
}

fun i(list: List<Comparable<Any>>, element: Comparable<Any>?): Int {
    return list.binarySearch(element)
}

fun j(store: CollectionStore<*>): Int {
    return store.count()
}

fun k(list: List<Any?>): List<Any?> {
    // An empty list gives an empty result rather than an error.
    return list.dropLast(1)
}

fun l(index: Int, collection: Collection<Any?>): Any? {
    return collection.elementAt(index)
}

fun m(collection: Collection<Any?>, predicate: (Any?) -> Boolean): List<Any?> {
    return collection.filter(predicate)
}

// Each set bit in mask makes the matching argument take the library default, as the $default bridges do.
fun n(
    iterable: Iterable<Any?>,
    buffer: Appendable,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    mask: Int
): Appendable {
    return iterable.joinTo(
        buffer,
        separator = if ((mask and 2) != 0) ", " else separator!!,
        prefix = if ((mask and 4) != 0) "" else prefix!!,
        postfix = if ((mask and 8) != 0) "" else postfix!!,
        transform = transform
    )
}

fun o(
    iterable: Iterable<Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    mask: Int
): String {
    return iterable.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        prefix = if ((mask and 2) != 0) "" else prefix!!,
        postfix = if ((mask and 4) != 0) "" else postfix!!,
        transform = transform
    )
}

fun p(collection: Collection<Any?>, transform: (Any?) -> Any?): List<Any?> {
    return collection.map(transform)
}

fun q(list: ArrayList<Comparable<Any>>): Comparable<Any>? {
    return list.minOrNull()
}

fun r(list: List<Any?>, element: Any?): List<Any?> {
    // Removes only the first occurrence of element.
    return list.minus(element)
}

fun s(list: List<Any?>, random: Random.Default): Any? {
    // Throws NoSuchElementException on an empty list.
    return list.random(random)
}

fun t(iterable: MutableIterable<Any?>, predicate: (Any?) -> Boolean) {
    iterable.removeAll(predicate)
}

fun u(list: MutableList<Any?>, predicate: (Any?) -> Boolean) {
    list.removeAll(predicate)
}

fun v(list: ArrayList<Any?>): Any? {
    // Returns null instead of throwing when the list is empty.
    return list.removeFirstOrNull()
}

fun w(iterable: MutableIterable<Any?>, predicate: (Any?) -> Boolean) {
    iterable.retainAll(predicate)
}

fun x(list: ArrayList<Any?>) {
    list.reverse()
}

fun y(iterable: Iterable<Any?>, random: SecureRandom): List<Any?> {
    return iterable.shuffled(random)
}

fun z(list: List<Any?>, other: List<Any?>): Set<Any?> {
    // Keeps the items of list that are absent from other, drops duplicates, and keeps the order of
    // list.
    return list.subtract(other)
}
