package app.ui3;

/**
 * LeftMenuAction case with no fields of its own, used via INSTANCE.
 */
public final class ConfigSingletonT extends LeftMenuAction {
    public static final ConfigSingletonT INSTANCE = new ConfigSingletonT();
}
