package ui.missions;

import android.widget.ProgressBar;

import app.viewbinding.FragmentMakeDonationBinding;

import kotlin.ranges.RangesKt;

/**
 * Posted as a Runnable so widths are read after layout, when getWidth() is no longer 0.
 */
public final class ProgressThumbUpdater implements Runnable {
    public final FragmentMakeDonationBinding binding;
    public final float progress;

    public ProgressThumbUpdater(float progress, FragmentMakeDonationBinding binding) {
        this.progress = progress;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // A worked case: progress 50 on a 200 px bar gives 100 px filled.
        float filledWidth = (this.progress / 100.0f) * ((ProgressBar) this.binding.progressBar).getWidth();
        int thumbWidth = this.binding.progressThumb.getWidth();
        float barX = ((ProgressBar) this.binding.progressBar).getX();
        float maxX = (barX + ((ProgressBar) this.binding.progressBar).getWidth()) - thumbWidth;
        // centre the thumb on the filled end, kept within the bar
        float thumbX = (filledWidth + barX) - (thumbWidth / 2);
        // A thumb wider than the bar makes maxX less than barX, so the upper bound
        // is never taken below barX.
        this.binding.progressThumb.setX(RangesKt.coerceIn(thumbX, barX, Math.max(barX, maxX)));
    }
}
