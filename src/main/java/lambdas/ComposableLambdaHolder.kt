package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/** A remembered composable lambda (Compose's `ComposableLambda`) as the lowered composables hand it on as a content. */
class ComposableContent(@JvmField val lambda: ComposableLambda)

/** Compose's `rememberComposableLambda(key, tracked = true, block)` as the lowered composables call it, with their composer. */
object ComposableLambdaHolder {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableContent =
        ComposableContent(RememberLambda.remember(key, block, composer))
}
