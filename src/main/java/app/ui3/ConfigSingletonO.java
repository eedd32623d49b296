package app.ui3;

/**
 * LeftMenuAction case with no fields of its own, used via INSTANCE.
 */
public final class ConfigSingletonO extends LeftMenuAction {
    public static final ConfigSingletonO INSTANCE = new ConfigSingletonO();
}
