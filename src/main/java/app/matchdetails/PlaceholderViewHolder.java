/*
 * Animates the shimmer placeholder row shown in place of a selection group that has no data yet.
 * Binding only acts when the current item is a SelectionGroupPlaceholderUI. It then starts the
 * placeholder animation on each of seven views.
 */
package app.matchdetails;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.viewbinding.ItemPlaceholderBinding;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI;

public final class PlaceholderViewHolder extends BaseMatchViewHolder {
    public final ItemPlaceholderBinding placeholderBinding;

    public PlaceholderViewHolder(ItemPlaceholderBinding placeholderBinding) {
        super(placeholderBinding);
        this.placeholderBinding = placeholderBinding;
    }

    @Override
    public void bind(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next) {
        if (current instanceof SelectionGroupPlaceholderUI) {
            ItemPlaceholderBinding placeholderBinding = this.placeholderBinding;

            // Each loadAnimation call builds a new Animation object, so the seven views animate
            // independently rather than sharing one instance.
            try {
                View rootView = placeholderBinding.rootView;
                // Views start in the order 6, 3, 1, 2, 4, 5, 7. If one call throws, the rest of
                // this block is skipped and the later views stay still.
                placeholderBinding.placeholderView6.startAnimation(AnimationUtils.loadAnimation(rootView.getContext(), R.anim.placeholder_anim));
                placeholderBinding.placeholderView3.startAnimation(AnimationUtils.loadAnimation(rootView.getContext(), R.anim.placeholder_anim));
                placeholderBinding.placeholderView1.startAnimation(AnimationUtils.loadAnimation(rootView.getContext(), R.anim.placeholder_anim));
                placeholderBinding.placeholderView2.startAnimation(AnimationUtils.loadAnimation(rootView.getContext(), R.anim.placeholder_anim));
                placeholderBinding.placeholderView4.startAnimation(AnimationUtils.loadAnimation(rootView.getContext(), R.anim.placeholder_anim));
                placeholderBinding.placeholderView5.startAnimation(AnimationUtils.loadAnimation(rootView.getContext(), R.anim.placeholder_anim));
                placeholderBinding.placeholderView7.startAnimation(AnimationUtils.loadAnimation(rootView.getContext(), R.anim.placeholder_anim));
            } catch (Exception e) {
                // Animation failures are ignored
            }

        }
    }
}
