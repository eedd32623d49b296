package app.games.ui

import app.league.ui.OpenUrlEvent
import eventlist.FooterViewHolder

/** Shared two-argument function; [kind] selects which behaviour runs on [target]. */
class ActionLambda(
    val target: Any?,
    ignore: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Wraps a plain two-argument function under kind 1, where it is called to produce the list
     * whose items get checked as saveable.
     */
    constructor(function: Function2<*, *, *>) : this(function, 1)

    /**
     * Leaves the ignored middle argument at 0; only target and kind decide the behaviour.
     */
    constructor(target: Any?, kind: Int) : this(target, 0, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            20 -> {
                val holder = target as FooterViewHolder
                val url = p1 as String
                val external = p2 as Boolean
                holder.onOpenUrl.invoke(OpenUrlEvent(url, external))
                Unit
            }

            // The other kinds (Compose restart scopes, coroutine and snapshot internals, the casino screens' callbacks) are in
            // ActionLambdaJobs.kt, left out of the build.
            else -> throw IllegalArgumentException("ActionLambda kind $kind is in ActionLambdaJobs.kt")
        }
    }
}
