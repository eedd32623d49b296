/*
 * Holds one composable content, built once at class load from a GameButtonContent, for shared
 * reuse.
 */
package app.ui.compose3;

import lambdas.ComposableContent;

import app.games.ui.GameButtonContent;

public abstract class BannerDefaults {
    public static final ComposableContent background;

    static {
        GameButtonContent content = new GameButtonContent(16);
        background = new ComposableContent(content, 602962432, false);
    }
}
