/*
 * Collects small extension helpers for parsing text into numbers and id lists, opening links and
 * styling TextViews. The parsing helpers never throw: bad input becomes -1, 0.0 or an empty list,
 * so callers must treat those values as failure markers.
 */
package be.evvaria.meridianbet.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.widget.TextView
import androidx.annotation.DrawableRes
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Any parse failure yields -1, e.g. "12a" gives -1, and " 5" also gives -1 because the text is not
 * trimmed here.
 */
fun String.convertToLong(): Long {
    return try {
        this.toLong()
    } catch (e: Exception) {
        -1
    }
}

/**
 * A null receiver gives an empty list, while bad entries stay in the list as -1, so "1, x,3" gives
 * [1, -1, 3].
 */
fun String?.convertToIds(): List<Long> {
    try {
        val result = mutableListOf<Long>()
        this?.split(",")?.map {
            result.add(it.trim().convertToLong())
        }
        if (result.isNotEmpty()) {
            return result
        }
    } catch (e: Exception) { }
    return listOf()
}

fun String.convertToDouble(): Double{
    return try {
        // Blank text returns 0.0 without parsing, and any other unparsable text also returns 0.0
        // through the catch.
        if(this.trim().isNotEmpty()){
            this.toDouble()
        }else{
            "0.0".toDouble()
        }
    }catch (e: Exception){
        0.0
    }
}

fun <T> customSetter(initialValue: T, scope: CoroutineScope): ReadWriteProperty<Any?, T> {
    return CustomSetterDelegate(initialValue, scope)
}

/**
 * Same split and trim as convertToIds but on a non-null receiver, so "4, 7" gives [4, 7].
 */
fun String.convertToLongIds(): List<Long> {
    if (isEmpty()) return listOf()
    return split(",").map { it.trim().convertToLong() }
}

/**
 * Failures, such as no app being able to handle the link, are logged instead of thrown.
 */
fun Context.openLinkInBrowser(link: String) {
    try {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(browserIntent)
    } catch (throwable: Throwable) {
        Log.e("openLinkInBrowser", "openUrlInBrowser: ", throwable)
    }
}

/**
 * Returns newValue when the receiver is null or has no characters, otherwise keeps the receiver.
 */
fun String?.orSet(newValue: String?): String? {
    if (this == null) return newValue
    if (this.isEmpty()) return newValue
    return this
}

fun TextView.setDrawableLeft(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

fun TextView.setUnderlineText(text: String) {
    val string = SpannableString(text)
    // The span covers the whole text, with flags 0.
    string.setSpan(UnderlineSpan(), 0, string.length, 0)
    this.text = string
}
