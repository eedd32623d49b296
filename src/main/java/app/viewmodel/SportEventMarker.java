/*
 * Declares an empty interface, SportEventMarker, with no methods or constants.
 */
package app.viewmodel;

public interface SportEventMarker {
}
