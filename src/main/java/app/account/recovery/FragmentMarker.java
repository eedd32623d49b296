/*
 * Empty marker interface; it declares no members for implementers to supply.
 */
package app.account.recovery;

public interface FragmentMarker {
}
