package app.wire;

import dagger.internal.Preconditions;

/** The null check the dependency graph runs on each value a provider returns (Dagger's Preconditions.checkNotNullFromProvides). */
public final class m0_2 {
    private m0_2() {
    }

    public static <T> T N(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
