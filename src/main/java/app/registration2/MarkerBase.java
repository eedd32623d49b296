/*
 * Empty abstract class with no members, so subclasses inherit no state or behaviour.
 */
package app.registration2;

public abstract class MarkerBase {
}
