package app.jalvedor.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Static helpers shared by adapters and view holders. Add the members your callers use.
 */
object ViewInflater {

    /** Inflates [layoutId] with [parent]'s context into [root], attaching only when [attachToRoot]. */
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)

    /** Same as [inflate]; callers pass attachToRoot false, as RecyclerView rows require. */
    @JvmStatic
    fun inflateNoAttach(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        inflate(parent, layoutId, root, attachToRoot)

    /** Shows [first], [separator] and [second] joined in [textView]. */
    @JvmStatic
    fun setJoinedText(first: String?, separator: String, second: String?, textView: TextView) {
        textView.text = first + separator + second
    }

    /** Same as [setJoinedText] (the e-games limit's amount and currency). */
    @JvmStatic
    fun setFormattedText(first: String?, separator: String, second: String?, textView: TextView) =
        setJoinedText(first, separator, second, textView)
}
