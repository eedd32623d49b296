package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** `rememberComposableLambda(key, true, block)` called with the composer (a composable call, which Kotlin takes only from a composable). */
final class RememberLambda {
    private RememberLambda() {}

    static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
