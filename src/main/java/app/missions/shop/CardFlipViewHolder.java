/*
 * Holds the binding of one award row and runs a two-view card flip on it. The first half turns the
 * outgoing view edge-on at 90 degrees. FlipEndAction then swaps the views and turns the other one
 * in, calling the given function when it ends.
 */
package app.missions.shop;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.AckrillaDetailsBinding;

public final class CardFlipViewHolder extends RecyclerView.ViewHolder {
    public final MissionAwardsAdapter owner;
    public final AckrillaDetailsBinding binding;

    public CardFlipViewHolder(final MissionAwardsAdapter owner, final AckrillaDetailsBinding binding) {
        super((ConstraintLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }

    // Turns the visible view by a quarter; FlipEndAction then brings in the other view.
    public void flipViews(final View view, final View view2, final boolean b, final kotlin.jvm.functions.Function0 function0) {
        // Camera distance scales with screen density so the 3D perspective looks alike across
        // displays; density 2.0 gives 16000.
        final float n = 8000.0f * view.getResources().getDisplayMetrics().density;
        view.setCameraDistance(n);
        view2.setCameraDistance(n);
        // true turns view out and brings view2 in; false turns view2 out and brings view back.
        if (b) {
            view.animate().rotationY(90.0f).setDuration(150L).withEndAction(new FlipEndAction(view, view2, function0, 0)).start();
        }
        else {
            view2.animate().rotationY(90.0f).setDuration(150L).withEndAction(new FlipEndAction(view2, view, function0, 1)).start();
        }
    }
}
