/*
 * Binds a selection-group placeholder row of the match details list by starting the placeholder
 * animation on seven views of its binding; next and previous are ignored.
 */
package app.matchdetails;

import android.view.animation.AnimationUtils;

import app.viewbinding.ItemPlaceholderBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI;

public final class PlaceholderHolder extends MatchDetailsHolder {
    public final ItemPlaceholderBinding placeholderBinding;

    public PlaceholderHolder(ItemPlaceholderBinding itemPlaceholderBinding) {
        super(itemPlaceholderBinding);
        this.placeholderBinding = itemPlaceholderBinding;
    }

    @Override // app.matchdetails.MatchDetailsHolder
    public void bind(MatchDetailsUI next, MatchDetailsUI model, MatchDetailsUI previous) {
        if (!(model instanceof SelectionGroupPlaceholderUI)) {
            return;
        }
        ItemPlaceholderBinding itemPlaceholderBinding = this.placeholderBinding;
        // Each view gets its own Animation from a separate loadAnimation call, all built with the
        // context of view b. An exception from any call is swallowed, so views after the failing
        // one stay still while those already started keep animating.
        try {
            itemPlaceholderBinding.h.startAnimation(AnimationUtils.loadAnimation(itemPlaceholderBinding.b.getContext(), R.anim.placeholder_anim));
            itemPlaceholderBinding.e.startAnimation(AnimationUtils.loadAnimation(itemPlaceholderBinding.b.getContext(), R.anim.placeholder_anim));
            itemPlaceholderBinding.c.startAnimation(AnimationUtils.loadAnimation(itemPlaceholderBinding.b.getContext(), R.anim.placeholder_anim));
            itemPlaceholderBinding.d.startAnimation(AnimationUtils.loadAnimation(itemPlaceholderBinding.b.getContext(), R.anim.placeholder_anim));
            itemPlaceholderBinding.f.startAnimation(AnimationUtils.loadAnimation(itemPlaceholderBinding.b.getContext(), R.anim.placeholder_anim));
            itemPlaceholderBinding.g.startAnimation(AnimationUtils.loadAnimation(itemPlaceholderBinding.b.getContext(), R.anim.placeholder_anim));
            itemPlaceholderBinding.i.startAnimation(AnimationUtils.loadAnimation(itemPlaceholderBinding.b.getContext(), R.anim.placeholder_anim));
        } catch (Exception e) {
        }
    }
}
