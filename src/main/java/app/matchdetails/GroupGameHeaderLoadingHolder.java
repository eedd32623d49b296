/*
 * Binds a loading row in the game-group header list by starting the placeholder animation on the
 * binding's circle view, loaded with the root view's context.
 */
package app.matchdetails;

import android.view.animation.AnimationUtils;

import app.viewbinding.ItemGroupLoadingBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderLoadingUI;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI;

public final class GroupGameHeaderLoadingHolder extends GroupGameHeaderHolder {
    public final ItemGroupLoadingBinding loadingBinding;

    public GroupGameHeaderLoadingHolder(ItemGroupLoadingBinding itemGroupLoadingBinding) {
        super(itemGroupLoadingBinding);
        this.loadingBinding = itemGroupLoadingBinding;
    }

    @Override // app.matchdetails.GroupGameHeaderHolder
    public void bind(GroupGameHeaderModelUI headerModelUI) {
        // Other header models leave the row untouched.
        if (!(headerModelUI instanceof GroupGameHeaderLoadingUI)) {
            return;
        }
        ItemGroupLoadingBinding itemGroupLoadingBinding = this.loadingBinding;
        // Any exception from loading or starting the animation is swallowed, so the row stays
        // still instead of failing the bind.
        try {
            itemGroupLoadingBinding.circle.startAnimation(AnimationUtils.loadAnimation(itemGroupLoadingBinding.rootView.getContext(), R.anim.placeholder_anim));
        } catch (Exception e) {
        }
    }
}
