/*
 * Empty marker interface; the fragment casts its generated component to it while attaching.
 */
package app.search;

public interface ComponentMarker {
}
