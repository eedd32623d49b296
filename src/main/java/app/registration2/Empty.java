/*
 * Single shared instance of a MarkerBase subtype with no state of its own.
 */
package app.registration2;

public final class Empty extends MarkerBase {
    public static final Empty INSTANCE = new Empty();
}
