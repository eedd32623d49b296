/*
 * Wrappers over Kotlin map extensions: a and d return new maps, while b and c write into the map
 * they receive, with a later pair replacing an earlier one that has the same key.
 */
@file:JvmMultifileClass
@file:JvmName("MapsKt")

package kotlin.collections

import format.DefaultFormatter
import sorting.ItemComparator
import java.util.SortedMap
import kotlin.sequences.Sequence

fun a(map: LinkedHashMap<Any?, Any?>, pair: Pair<Any?, Any?>): Map<Any?, Any?> {
    return map.plus(pair)
}

fun b(map: DefaultFormatter, pairs: Array<Pair<Any?, Any?>>) {
    map.putAll(pairs)
}

fun c(sequence: Sequence<Pair<Any?, Any?>>, destination: LinkedHashMap<Any?, Any?>) {
    sequence.toMap(destination)
}

fun d(map: LinkedHashMap<Any?, Any?>, comparator: ItemComparator): SortedMap<Any?, Any?> {
    return map.toSortedMap(comparator)
}
