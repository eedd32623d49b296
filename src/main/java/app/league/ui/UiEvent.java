/*
 * Empty common supertype for the event value classes in this package.
 */
package app.league.ui;

public abstract class UiEvent {
}
