/*
 * Holds two composable lambdas created once at class load. Each wraps a GameButtonContent of a
 * different variant under its own fixed key.
 */
package promotion;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.games.ui.GameButtonContent;

public abstract class PointerConstants {
    public static final ComposableLambdaImpl primaryToken = new ComposableLambdaImpl(-1187715986, false, new GameButtonContent(10));
    public static final ComposableLambdaImpl secondaryToken = new ComposableLambdaImpl(634775717, false, new GameButtonContent(11));
}
