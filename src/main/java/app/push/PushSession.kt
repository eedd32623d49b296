package app.push

import android.content.Context

/**
 * PushTracker's push session (one role of the R8-merged TaggedDelegate, kind 12): the push manager and the app context
 * that PushTracker.registerEvdeNorManager keeps at the app's start; both null until then, and PushTracker sends nothing.
 */
class PushSession(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var manager: Any? = null
    @JvmField var context: Context? = null

    operator fun component1() = manager
    operator fun component2() = context
}
