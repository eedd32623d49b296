/*
 * On every global layout pass, compares the visible window frame with the root view height and
 * stores KeyboardState.Opened or Closed in a Compose state.
 */
package app.casino4;

import androidx.compose.runtime.MutableState;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;


public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MutableState state;

    public KeyboardVisibilityListener(View view, MutableState mutableState) {
        this.view = view;
        state = mutableState;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.view;
        view.getWindowVisibleDisplayFrame(rect);
        // E.g. a root height of 2000 with a visible bottom of 1400 leaves 600 hidden, above 300,
        // so Opened; a bottom of 1800 leaves 200, so Closed.
        int height = view.getRootView().getHeight();
        // The keyboard counts as open when it hides more than 15% of the root view
        state.setValue(height - rect.bottom > ((double) height) * 0.15d ? KeyboardState.Opened : KeyboardState.Closed);
    }
}
