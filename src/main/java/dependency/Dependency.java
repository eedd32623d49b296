package dependency;

/** A dependency that app.casino.ui2.AlternativeLaunchAction's kind 1 makes an instance of (no member of it is called). */
public interface Dependency {
}
