/*
 * Empty interface; it declares no members, so implementing it only tags a type.
 */
package app.missions.shop;

public interface Marker {
}
