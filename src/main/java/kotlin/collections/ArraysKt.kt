/*
 * Thin wrappers over Kotlin standard-library array extensions for filling, joining into text,
 * sorting, zipping, binary search and copyInto range copies. The functions keep no state of their
 * own, and the fill, sort and copy wrappers change the caller's arrays in place. Wrappers with a
 * trailing mask replace chosen arguments with library defaults, but each one assigns its own bits,
 * so a caller must use the bit layout of the function it calls.
 */
@file:JvmMultifileClass
@file:JvmName("ArraysKt")

package kotlin.collections

import missions.MissionsFragment
import sorting.ItemComparator

fun A(array: Array<Any?>, element: MissionsFragment) {
    // Every slot receives the same fragment reference, not separate copies.
    array.fill(element)
}

fun B(array: BooleanArray) {
    array.fill(false)
}

fun C(array: Array<out Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    // Appends with the default separator, so ["a", "b"] becomes <a, b>; a null transform uses each
    // element's own string form.
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

// Each set bit in mask makes the matching argument take the library default, as the $default bridges do.
fun D(limit: Int, separator: String?, array: ByteArray, mask: Int): String {
    // Only bits 1 and 8 matter here. Bytes 1, 2, 3 with mask 9 give [1, 2, 3]; with mask 1 and
    // limit 2 they give [1, 2, ...]. If bit 1 is clear and separator is null, this throws
    // NullPointerException.
    return array.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        prefix = "[",
        postfix = "]",
        limit = if ((mask and 8) != 0) -1 else limit
    )
}

fun E(array: DoubleArray): String {
    // The separator has no space, so 1.0 and 2.5 give [1.0,2.5]; F, H and J format the same way.
    return array.joinToString(",", "[", "]")
}

fun F(array: FloatArray): String {
    return array.joinToString(",", "[", "]")
}

fun G(array: IntArray, separator: String?, prefix: String?, postfix: String?, mask: Int): String {
    return array.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        prefix = if ((mask and 2) != 0) "" else prefix!!,
        postfix = if ((mask and 4) != 0) "" else postfix!!
    )
}

fun H(array: LongArray): String {
    return array.joinToString(",", "[", "]")
}

fun I(
    array: Array<out Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    mask: Int
): String {
    return array.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        prefix = if ((mask and 2) != 0) "" else prefix!!,
        postfix = if ((mask and 4) != 0) "" else postfix!!,
        transform = transform
    )
}

fun J(array: ShortArray): String {
    return array.joinToString(",", "[", "]")
}

fun K(toIndex: Int, array: IntArray) {
    // Sorts only indices 0 until toIndex and leaves the rest as is; a toIndex past the array size
    // throws.
    array.sort(0, toIndex)
}

fun L(array: DoubleArray, toIndex: Int) {
    array.sort(0, toIndex)
}

fun M(array: FloatArray, toIndex: Int) {
    array.sort(0, toIndex)
}

fun N(array: LongArray, toIndex: Int) {
    array.sort(0, toIndex)
}

fun O(toIndex: Int, array: IntArray) {
    // Sorts the prefix and then reverses it, so 1, 3, 2, 0 with toIndex 3 becomes 3, 2, 1, 0.
    array.sortDescending(0, toIndex)
}

fun P(array: DoubleArray, toIndex: Int) {
    array.sortDescending(0, toIndex)
}

fun Q(array: FloatArray, toIndex: Int) {
    array.sortDescending(0, toIndex)
}

fun R(array: LongArray, toIndex: Int) {
    array.sortDescending(0, toIndex)
}

fun S(array: Array<out Any?>, comparator: ItemComparator): List<Any?> {
    return array.sortedWith(comparator)
}

fun T(array: Array<out Any?>, other: ArrayList<Any?>): List<Pair<Any?, Any?>> {
    // Stops at the shorter input, so three array items and two list items give two pairs.
    return array.zip(other)
}

fun j(array: FloatArray, element: Float): Int {
    // The array must already be sorted ascending. A miss returns minus the insertion point minus
    // one, so searching 4f in 1f, 3f, 5f gives -3.
    return array.binarySearch(element)
}

fun k(destinationOffset: Int, startIndex: Int, source: IntArray, destination: IntArray, endIndex: Int) {
    // Copies source indices startIndex until endIndex into destination starting at
    // destinationOffset; a range past either array's end throws.
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun l(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun m(source: DoubleArray, destination: DoubleArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun n(source: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun o(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun p(destinationOffset: Int, endIndex: Int, source: IntArray, destination: IntArray, mask: Int) {
    // The read always starts at 0. Mask 10 copies all of source to the front of destination, and
    // mask 0 copies source 0 until endIndex to destinationOffset.
    source.copyInto(
        destination,
        if ((mask and 2) != 0) 0 else destinationOffset,
        0,
        if ((mask and 8) != 0) source.size else endIndex
    )
}

fun q(startIndex: Int, source: ByteArray, endIndex: Int, destination: ByteArray, mask: Int) {
    // Here the destination offset is fixed at 0 and bit 4 resets the start, a layout unlike p's.
    source.copyInto(
        destination,
        0,
        if ((mask and 4) != 0) 0 else startIndex,
        if ((mask and 8) != 0) source.size else endIndex
    )
}

fun r(source: DoubleArray, destination: DoubleArray, destinationOffset: Int) {
    source.copyInto(destination, destinationOffset)
}

fun s(source: FloatArray, destination: FloatArray, destinationOffset: Int, endIndex: Int, mask: Int) {
    source.copyInto(
        destination,
        if ((mask and 2) != 0) 0 else destinationOffset,
        0,
        if ((mask and 8) != 0) source.size else endIndex
    )
}

fun t(source: LongArray, destination: LongArray, destinationOffset: Int) {
    source.copyInto(destination, destinationOffset)
}

fun u(source: Array<out Any?>, destination: Array<Any?>, destinationOffset: Int, endIndex: Int, mask: Int): Array<Any?> {
    // Returns destination, the same array that was written into.
    return source.copyInto(
        destination,
        if ((mask and 2) != 0) 0 else destinationOffset,
        0,
        if ((mask and 8) != 0) source.size else endIndex
    )
}

fun v(fromIndex: Int, toIndex: Int, array: ByteArray) {
    array.fill(0, fromIndex, toIndex)
}

fun w(array: LongArray, toIndex: Int) {
    array.fill(9223372034707292159L, 0, toIndex)
}

fun x(element: Int, array: IntArray) {
    array.fill(element)
}

fun y(array: ByteArray) {
    array.fill(0)
}

fun z(array: LongArray, element: Long) {
    array.fill(element)
}
