package app.casino4;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import s1.b1_2;

/**
 * Runs on every layout pass and rewrites the state each time, even when the result has not
 * changed.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final b1_2 state;

    public KeyboardVisibilityListener(View view, b1_2 mutableState) {
        this.view = view;
        state = mutableState;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.view;
        view.getWindowVisibleDisplayFrame(rect);
        int height = view.getRootView().getHeight();
        // The keyboard counts as open when it hides more than 15% of the root view
        state.setValue(height - rect.bottom > ((double) height) * 0.15d ? KeyboardState.Opened : KeyboardState.Closed);
    }
}
