package app.ui3;

/**
 * LeftMenuAction case with no fields of its own, used via INSTANCE.
 */
public final class ConfigSingletonW extends LeftMenuAction {
    public static final ConfigSingletonW INSTANCE = new ConfigSingletonW();
}
