/*
 * Shows a loading placeholder for one event row. Binding a placeholder item starts the placeholder
 * animation separately on each of the seven placeholder parts: title, subtitle, image, odds,
 * button, line and footer. Items of other types leave the row untouched.
 */
package eventlist;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

import app.viewbinding.EventPlaceholderBinding;

public final class EventPlaceholderHolder extends BaseEventViewHolder {
    public final EventPlaceholderBinding binding;

    public EventPlaceholderHolder(EventPlaceholderBinding localBinding) {
        super(localBinding);
        this.binding = localBinding;
    }

    @Override
    public void bind(EventUI ui, int position) {
        if (!(ui instanceof EventPlaceHolderUI)) return;
        EventPlaceholderBinding localBinding = this.binding;
        // All seven calls share one try block. If any load or start throws, the views after it get
        // no animation and the exception is swallowed.
        try {
            // The root is used only for its context when loading the animation resource.
            View root = (ConstraintLayout) localBinding.root;
            localBinding.getPlaceholderTitle().startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
            localBinding.getPlaceholderSubtitle().startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
            localBinding.getPlaceholderImage().startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
            localBinding.getPlaceholderOdds().startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
            localBinding.getPlaceholderButton().startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
            localBinding.getPlaceholderLine().startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
            localBinding.getPlaceholderFooter().startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
        } catch (Exception e){
        }
    }
}
