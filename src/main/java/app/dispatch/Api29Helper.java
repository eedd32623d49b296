/*
 * Static wrappers that each make one direct framework call: setting insets on a
 * WindowInsets.Builder, creating such builders, creating an ImageWriter on a surface, changing a
 * view's transition visibility, and turning off status-bar contrast enforcement. None of them keep
 * state, so they can be called in any order, and each insets setter changes only the builder it is
 * given.
 */
package app.dispatch;

import android.graphics.Insets;
import android.media.ImageWriter;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

public abstract class Api29Helper {

    public static void withSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void withMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void withTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static ImageWriter createImageWriter(Surface surface) {
        // The writer is created with a fixed maximum of 2 images and a fixed format code, so
        // anything queued to it must match that format.
        return ImageWriter.newInstance(surface, 2, 35);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    /**
     * Always passes false, and nothing here turns enforcement back on.
     */
    public static void disableStatusBarContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void withSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void withStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
