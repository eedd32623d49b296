/*
 * Two singleton markers, enabled and disabled, that can be told apart only by reference identity.
 */
package app.filter2;

public final class FilterMode {
    public static final FilterMode enabled = new FilterMode();
    public static final FilterMode disabled = new FilterMode();

}
