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
}
