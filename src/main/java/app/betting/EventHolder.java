/*
 * Keeps one AnalyticsTracker in a public final field assigned by the constructor.
 */
package app.betting;

import app.dispatch3.AnalyticsTracker;

public final class EventHolder {
    public final AnalyticsTracker source;

    public EventHolder(AnalyticsTracker analyticsTracker) {
        this.source = analyticsTracker;
    }
}
