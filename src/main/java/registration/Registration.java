package registration;

/** The registration that app.casino.ui2.AlternativeLaunchAction's kind 1 hands on to a dependency.DependencyInstance. */
public interface Registration {
}
