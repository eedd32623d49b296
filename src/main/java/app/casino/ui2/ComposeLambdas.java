/*
 * Holds three shared ComposableContent instances, created once when the class loads, each wrapping
 * a content lambda with a fixed integer key and a false flag.
 */
package app.casino.ui2;

import app.games.ui.GameButtonContent;

import composable.ComposableContent;

import content.ContentLambda;

public abstract class ComposeLambdas {
    public static final ComposableContent composableA = new ComposableContent(new GameButtonContent(3), -2060534883, false);
    public static final ComposableContent composableB = new ComposableContent(new ContentLambda(3, (byte) 0), 1371716048, false);
    public static final ComposableContent composableC = new ComposableContent(new GameButtonContent(4), 558841428, false);
}
