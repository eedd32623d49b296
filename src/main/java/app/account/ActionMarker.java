/*
 * Empty marker interface that declares no methods, constants or supertypes.
 */
package app.account;

public interface ActionMarker {
}
