/*
 * Shows a loading placeholder for an event header. Binding a header placeholder item starts the
 * placeholder animation on the whole row and moves the layout guideline, depending on whether the
 * item is live.
 */
package eventlist;

import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.Guideline;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventHeaderPlaceHolderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

import app.viewbinding.EventHeaderPlaceholderBinding;

public final class EventHeaderPlaceholderHolder extends BaseEventViewHolder {
    public final EventHeaderPlaceholderBinding binding;

    public EventHeaderPlaceholderHolder(EventHeaderPlaceholderBinding localBinding) {
        super(localBinding);
        this.binding = localBinding;
    }

    @Override
    public void bind(EventUI ui, int position) {
        // Items of any other type are ignored, so the row is left as it was.
        if (!(ui instanceof EventHeaderPlaceHolderUI)) return;
        EventHeaderPlaceholderBinding localBinding = this.binding;
        try {
            // A new animation is loaded on each bind. Any exception while loading or starting it
            // is swallowed, so the guideline below is still set.
            localBinding.root.startAnimation(AnimationUtils.loadAnimation(localBinding.root.getContext(), R.anim.placeholder_anim));
        } catch (Exception e){
        }
        ((Guideline)localBinding.guideline).setGuidelinePercent(((EventHeaderPlaceHolderUI) ui).isLive() ? 0.6f : 0.5f);
    }
}
