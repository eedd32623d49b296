package app.dispatch3;

/**
 * Holder shared by several callers under one name; kind tells which use an instance serves.
 * Kind 24 is the view model component builder: it keeps the app component and the activity's
 * fragment component that each view model component is built from.
 */
public final class AnalyticsTracker {
    public final int kind;
    public final Object appComponent;
    public final Object fragmentComponent;

    public AnalyticsTracker(int kind, Object appComponent, Object fragmentComponent) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    /**
     * Kind 20 (DependencyProvider 85, app.betting.EventHolder's source): the donations remote, the betting API and the arena API
     * (the Retrofit is not kept).
     */
    public AnalyticsTracker(Object bettingApi, Object arenaApi, Object retrofit, int kind) {
        this(kind, bettingApi, arenaApi);
    }

    /** Kind 15 (the translations tracker): its third object is the translations store (ResourceHandler 16). */
    public Object getResourceHandler() {
        return fragmentComponent;
    }
}
