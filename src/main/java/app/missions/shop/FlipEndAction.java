package app.missions.shop;

import android.view.View;

public final class FlipEndAction implements Runnable {
    public final int mode;
    public final View hideView;
    public final View showView;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * mode picks the end action passed on to the callback: 0 and any other value differ only in
     * the number given to it.
     */
    public FlipEndAction(final View hideView, final View showView, final kotlin.jvm.functions.Function0 callback, final int aMode) {
        this.mode = aMode;
        this.hideView = hideView;
        this.showView = showView;
        this.callback = callback;
    }

    // Second half of a card flip: hide the turned-away view and rotate the other one into place.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final View hideView = this.hideView;
                // Rotation is reset so the hidden view is flat if it is shown
                // again.
                hideView.setVisibility(View.GONE);
                hideView.setRotationY(0.0f);
                final View showView = this.showView;
                // Starting at -90 degrees makes it appear edge-on and turn in
                // from the opposite side, completing a 180-degree flip over 2 x 150 ms.
                showView.setVisibility(View.VISIBLE);
                showView.setRotationY(-90.0f);
                showView.animate().rotationY(0.0f).setDuration(150L).withEndAction(this.callback::invoke).start();
                return;
            }
            default: {
                final View hideView = this.hideView;
                hideView.setVisibility(View.GONE);
                hideView.setRotationY(0.0f);
                final View showView = this.showView;
                showView.setVisibility(View.VISIBLE);
                showView.setRotationY(-90.0f);
                showView.animate().rotationY(0.0f).setDuration(150L).withEndAction(this.callback::invoke).start();
                return;
            }
        }
    }
}
