/*
 * Groups static helpers, each exposed to Java through @JvmStatic, that fill builders and maps or
 * map small integer codes to labels. None keeps state, so builders and maps passed in are changed
 * in place. Unmatched codes give the text null, except in describeSendType, which throws.
 */
package app.util

import com.bumptech.glide.c_2
import dh.Success

import java.util.Iterator

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.ranges.IntRange
import kotlin.reflect.KMutableProperty1

object StringHelpers {

    /**
     * Codes 1 to 3 map to labels; any other value, including 0, throws NullPointerException
     * instead of returning a default.
     */
    @JvmStatic
    fun describeSendType(value: Int): String = when (value) {
        1 -> "all"
        2 -> "postback"
        3 -> "none"
        else -> throw NullPointerException()
    }

    /**
     * Adds the Double's hash to acc, then multiplies, with Int overflow wrapping silently. For acc
     * 1, multiplier 31 and value 0.0 the result is (1 + 0) * 31 = 31.
     */
    @JvmStatic
    fun combineHash(acc: Int, multiplier: Int, value: Double): Int = (acc + value.hashCode()) * multiplier

    /**
     * Uses range.last even for an empty range: count 2 with 1..5 gives 7, and with 5..1 gives 3.
     */
    @JvmStatic
    fun addRangeEnd(count: Int, range: IntRange): Int = count + range.last

    /**
     * Passes data to c_2.H before building the holder; the returned Success carries extra and id,
     * not data.
     */
    @JvmStatic
    fun createHolder(id: Int, data: Any?, extra: Any?): Success {
        c_2.H(data)
        return Success(extra, id)
    }

    /**
     * Consumes one element, failing with NullPointerException on a null element or
     * NoSuchElementException when none remains; the exception is returned, not thrown.
     */
    @JvmStatic
    fun castFailure(iterator: Iterator<Any?>): ClassCastException {
        iterator.next()!!.javaClass
        return ClassCastException()
    }

    @JvmStatic
    fun mapCharAt(source: CharSequence, index: Int, transform: Function1<Char, Any?>): Any? {
        return transform.invoke(source[index])
    }

    @JvmStatic
    fun appendErrorMessage(exception: IllegalArgumentException, builder: StringBuilder): String {
        builder.append(exception.message)
        return builder.toString()
    }

    /**
     * The separator seeds the builder, so it comes first: left "a", separator "-", right "b"
     * yields "-ab".
     */
    @JvmStatic
    fun concatWith(left: Any?, separator: String, right: String): String {
        val builder = StringBuilder(separator)
        builder.append(left)
        builder.append(right)
        return builder.toString()
    }

    @JvmStatic
    fun concatBoolean(prefix: String, value: Boolean): String {
        val builder = StringBuilder(prefix)
        builder.append(value)
        return builder.toString()
    }

    /**
     * Returns the builder itself rather than a string, so the caller can keep appending; flag is
     * rendered as true or false.
     */
    @JvmStatic
    fun buildLogLine(tag: String, part1: String, part2: String, flag: Boolean, part3: String): StringBuilder {
        val builder = StringBuilder(tag)
        builder.append(part1)
        builder.append(part2)
        builder.append(flag)
        builder.append(part3)
        return builder
    }

    /**
     * Any existing value under key is replaced by the new empty list, which is returned so the
     * caller fills the same instance the map holds.
     */
    @JvmStatic
    fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): java.util.ArrayList<Any?> {
        val list = java.util.ArrayList<Any?>()
        map.put(key, list)
        return list
    }

    @JvmStatic
    fun mutablePropertyOf(klass: Class<*>, name: String, literal: String, flags: Int, reflectionFactory: ReflectionFactory): KMutableProperty1<*, *> {
        return reflectionFactory.mutableProperty1(MutablePropertyReference1Impl(klass, name, literal, flags))
    }

    /**
     * Appends field1, field3, value, field5 in that order, so value lands third although it is the
     * first argument.
     */
    @JvmStatic
    fun appendFields(value: Int, field1: String, field3: String, field5: String, sb: StringBuilder) {
        sb.append(field1)
        sb.append(field3)
        sb.append(value)
        sb.append(field5)
    }

    /**
     * key2 is written after key1, so if both keys are equal the map ends with value2.
     */
    @JvmStatic
    fun putIntPair(value1: Int, map: java.util.HashMap<String, Int>, key1: String, value2: Int, key2: String) {
        map.put(key1, value1)
        map.put(key2, value2)
    }

    @JvmStatic
    fun appendLong(value: Long, field1: String, field2: String, sb: StringBuilder) {
        sb.append(value)
        sb.append(field1)
        sb.append(field2)
    }

    @JvmStatic
    fun appendBooleans(label2: String, label3: String, sb: StringBuilder, flag1: Boolean, flag2: Boolean) {
        sb.append(label2)
        sb.append(flag1)
        sb.append(label3)
        sb.append(flag2)
    }

    @JvmStatic
    fun appendMixed(sb: java.lang.StringBuilder, count: Int, label1: String, flag: Boolean, label2: String) {
        sb.append(count)
        sb.append(label1)
        sb.append(flag)
        sb.append(label2)
    }

    @JvmStatic
    fun appendLists(sb: java.lang.StringBuilder, list1: java.util.List<*>, label1: String, list2: java.util.List<*>, label2: String) {
        sb.append(list1)
        sb.append(label1)
        sb.append(list2)
        sb.append(label2)
    }

    @JvmStatic
    fun putIntegerPair(map: java.util.HashMap<String, Any?>, key1: String, value1: Int?, value2: Int, key2: String) {
        map.put(key1, value1)
        map.put(key2, value2)
    }

    /**
     * Anything but 1 or 2 returns the text null, not a null reference.
     */
    @JvmStatic
    fun describeState(value: Int): String = when (value) {
        1 -> "OPEN"
        2 -> "CLOSED"
        else -> "null"
    }

    /**
     * Codes 1 to 22 are contiguous; 0, negatives and anything above 22 fall to the text null.
     */
    @JvmStatic
    fun describeEventType(value: Int): String = when (value) {
        1 -> "TYPE_REGISTER"
        2 -> "TYPE_UNREGISTER"
        3 -> "TYPE_ENGAGEMENT"
        4 -> "TYPE_MESSAGE_CENTER"
        5 -> "TYPE_BATCH"
        6 -> "TYPE_EMAIL_CONVERSION"
        7 -> "TYPE_CONVERSION"
        8 -> "TYPE_CRASH_REPORT"
        9 -> "TYPE_INAPP_MSG"
        10 -> "TYPE_GEOFENCE_BEACON"
        11 -> "TYPE_MSG_CENTER_BADGE"
        12 -> "TYPE_MC_RICH_CONTENT"
        13 -> "TYPE_CONFIG"
        14 -> "TYPE_MC_OPEN_EVENT"
        15 -> "TYPE_MC_DISPLAY_EVENT"
        16 -> "TYPE_PUSH_CONVERSION"
        17 -> "TYPE_DEVICE_TOKEN"
        18 -> "TYPE_CONFIRM_DELIVERY"
        19 -> "TYPE_PROFILE_RIID"
        20 -> "TYPE_MC_MESSAGE_FETCH_READ_STATUS"
        21 -> "TYPE_MC_MESSAGE_UPDATE_READ_STATUS"
        22 -> "TYPE_CAROUSEL"
        else -> "null"
    }

    @JvmStatic
    fun describeColor(value: Int): String = when (value) {
        1 -> "RED"
        2 -> "GREEN"
        3 -> "BLUE"
        else -> "null"
    }
}
