package app.ui3;

/**
 * LeftMenuAction case with no fields of its own, used via INSTANCE.
 */
public final class ConfigSingletonS extends LeftMenuAction {
    public static final ConfigSingletonS INSTANCE = new ConfigSingletonS();
}
