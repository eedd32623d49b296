package promotion;

import composable.ComposableContent;

import app.games.ui.GameButtonContent;

/**
 * Shared content tokens, each wrapping a button content built from the index 10 or 11.
 */
public abstract class PointerConstants {
    public static final ComposableContent primaryToken = new ComposableContent(new GameButtonContent(10), -1187715986, false);
    public static final ComposableContent secondaryToken = new ComposableContent(new GameButtonContent(11), 634775717, false);
}
