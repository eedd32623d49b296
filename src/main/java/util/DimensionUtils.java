package util;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/** The application behind a context, as the dependency graph needs it (Hilt's Contexts.getApplication). */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static Application requireApplication(Context context) {
        return Contexts.getApplication(context);
    }

    public static Application from(Context context) {
        return Contexts.getApplication(context);
    }
}
