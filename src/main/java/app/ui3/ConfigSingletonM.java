package app.ui3;

/**
 * LeftMenuAction case with no fields of its own, used via INSTANCE.
 */
public final class ConfigSingletonM extends LeftMenuAction {
    public static final ConfigSingletonM INSTANCE = new ConfigSingletonM();
}
