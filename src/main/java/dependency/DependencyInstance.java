package dependency;

import registration.Registration;
import store.Store;

/** A dependency's instance with its registration and store, as app.casino.ui2.AlternativeLaunchAction's kind 1 builds it. */
public final class DependencyInstance {
    public final Dependency dependency;
    public final Registration registration;
    public final Store store;

    public DependencyInstance(Dependency dependency, Registration registration, Store store) {
        this.dependency = dependency;
        this.registration = registration;
        this.store = store;
    }
}
