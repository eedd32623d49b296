package app.ui3;

/**
 * LeftMenuAction case with no fields of its own, used via INSTANCE.
 */
public final class ConfigSingletonX extends LeftMenuAction {
    public static final ConfigSingletonX INSTANCE = new ConfigSingletonX();
}
