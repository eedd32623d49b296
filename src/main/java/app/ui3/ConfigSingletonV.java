package app.ui3;

/**
 * LeftMenuAction case with no fields of its own, used via INSTANCE.
 */
public final class ConfigSingletonV extends LeftMenuAction {
    public static final ConfigSingletonV INSTANCE = new ConfigSingletonV();
}
