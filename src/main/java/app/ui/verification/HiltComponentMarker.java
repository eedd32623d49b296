/*
 * Empty marker interface; the fragment base casts its generated component to it.
 */
package app.ui.verification;

public interface HiltComponentMarker {
}
