package app.viewbinding

import android.view.View

/** A winner page's tricast column header (variant 9): its [layout], the line under it ([divider]) and its end margin. */
class TricastHeaderBinding(val layout: View, val divider: View, val margin: View, val variant: Int)
