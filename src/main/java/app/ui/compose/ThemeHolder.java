/*
 * Holds one ComposableContent, built once at class load from a GameButtonContent and shared
 * through sharedTheme.
 */
package app.ui.compose;

import composition.ComposableContent;

import app.games.ui.GameButtonContent;

public abstract class ThemeHolder {
    public static final ComposableContent sharedTheme;

    static {
        GameButtonContent aux = new GameButtonContent(8);
        sharedTheme = new ComposableContent(aux, -605761905, false);
    }
}
