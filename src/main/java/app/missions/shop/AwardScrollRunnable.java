/*
 * Scrolls the list of a QuickLaunchCasinoDialog to one item position, with the behaviour chosen by
 * mode. Mode 0 centres the item with a smooth scroll if its view is laid out. Otherwise it jumps
 * to the position and posts a copy of itself with mode 1. Mode 1, like any value other than 0,
 * hands the position to the dialog's own scrollToPosition.
 */
package app.missions.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AwardScrollRunnable implements Runnable {
    /**
     * 0 measures the item and centres it; any other value goes straight to the dialog's
     * scrollToPosition.
     */
    public final int mode;
    public final int position;
    public final QuickLaunchCasinoDialog fragment;

    public AwardScrollRunnable(final QuickLaunchCasinoDialog fragment, final int position, final int n) {
        this.mode = n;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final QuickLaunchCasinoDialog delay = this.fragment;
        switch (mode) {
            case 0: {
                final RecyclerView.LayoutManager layoutManager = delay.binding.recyclerView.getLayoutManager();
                final View viewByPosition;
                if (layoutManager != null) {
                    // findViewByPosition returns null for an item that is not attached to the
                    // list, which is what sends control to the fallback branch.
                    viewByPosition = layoutManager.findViewByPosition(this.position);
                }
                else {
                    viewByPosition = null;
                }
                if (viewByPosition != null) {
                    // Scroll so that the item ends up centered in the list.
                    final int n = delay.binding.recyclerView.getWidth() / 2;
                    final int left = viewByPosition.getLeft();
                    final int width = viewByPosition.getWidth();
                    // Example: a list 1000 px wide has its centre at 500, and an item with left
                    // 700 and width 400 has its centre at 900, so the list scrolls 400 px right. A
                    // negative result scrolls left.
                    delay.binding.recyclerView.smoothScrollBy(left + width / 2 - n, 0);
                }
                else {
                    // Not laid out yet: jump to it, then select the page again once posted.
                    delay.binding.recyclerView.scrollToPosition(this.position);
                    // Posting defers the follow-up until after the current work on the UI thread,
                    // instead of running it before the jump has taken effect.
                    delay.binding.recyclerView.post(new AwardScrollRunnable(delay, this.position, 1));
                }
                return;
            }
            default: {
                delay.scrollToPosition(this.position);
                return;
            }
        }
    }
}
