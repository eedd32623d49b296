package app.ui3;

/**
 * LeftMenuAction case with no fields of its own, used via INSTANCE.
 */
public final class ConfigSingletonL extends LeftMenuAction {
    public static final ConfigSingletonL INSTANCE = new ConfigSingletonL();
}
