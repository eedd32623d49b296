/*
 * Long-click listener that always reports the event as consumed, suppressing default long-press
 * handling.
 */
package app.banner;

import android.view.View;

public final class LongClickBlocker implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
