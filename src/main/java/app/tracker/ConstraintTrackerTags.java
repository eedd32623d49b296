package app.tracker;

import androidx.work.Logger;

/**
 * Logging tag shared by the constraint trackers.
 */
public abstract class ConstraintTrackerTags {

    /**
     * Built once with the logger's prefix and shared as one tag by the constraint trackers.
     */
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
}
