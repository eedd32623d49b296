package be.evvaria.meridianbet.common.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan

/** Text helpers of the list rows. */
object TextUtil {
    /** [text] followed by the drawable [imageRes] drawn in the line, after a space (e.g. a header title with its arrow). */
    fun mergeTextAndImage(text: CharSequence, imageRes: Int, context: Context): CharSequence {
        val merged = SpannableString("$text  ")
        merged.setSpan(ImageSpan(context, imageRes, ImageSpan.ALIGN_BASELINE), merged.length - 1, merged.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return merged
    }
}
