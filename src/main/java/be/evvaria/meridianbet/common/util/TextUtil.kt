package be.evvaria.meridianbet.common.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.graphics.Typeface

/** Text helpers of the list rows. */
object TextUtil {
    /** [text] followed by the drawable [imageRes] drawn in the line, after a space (e.g. a header title with its arrow). */
    fun mergeTextAndImage(text: CharSequence, imageRes: Int, context: Context): CharSequence {
        val merged = SpannableString("$text  ")
        merged.setSpan(ImageSpan(context, imageRes, ImageSpan.ALIGN_BASELINE), merged.length - 1, merged.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return merged
    }

    /** [text] with each occurrence of [query] (ignoring case) in bold; no query (null or blank) leaves it plain. */
    fun highlightQuery(text: String, query: String?): CharSequence {
        if (query.isNullOrBlank()) return text
        val spannable = SpannableString(text)
        var start = text.indexOf(query, ignoreCase = true)
        while (start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(query, start + query.length, ignoreCase = true)
        }
        return spannable
    }
}
