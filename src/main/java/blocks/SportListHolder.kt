package blocks

import androidx.compose.runtime.DisposableEffectResult

/**
 * A DisposableEffect's result as the first commit's effect lambdas return it (casino.actions.SetFlagFunction kind 0: the
 * tournaments screen's, kind 10, over its view model); no file holds a body for its dispose, which does nothing.
 */
class SportListHolder(val owner: Any?, val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
