package app.casino4;

/**
 * Whether the soft keyboard is shown, as KeyboardVisibilityListener works it out from the visible
 * window height.
 */
public enum KeyboardState {
    Opened,
    Closed
}
