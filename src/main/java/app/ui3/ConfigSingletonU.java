package app.ui3;

/**
 * LeftMenuAction case with no fields of its own, used via INSTANCE.
 */
public final class ConfigSingletonU extends LeftMenuAction {
    public static final ConfigSingletonU INSTANCE = new ConfigSingletonU();
}
