package app.ui3;

/**
 * An action of the casino screen's menus and bars (the singletons and OpenLocationOnSportAction of this package),
 * handed to the casino screen's action handler.
 */
public abstract class LeftMenuAction {
}
