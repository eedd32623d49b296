/*
 * Base for match details row holders: it keeps the binding, hands its root to RecyclerView, and
 * requires each subclass to bind the row's model together with its neighbours next and previous.
 */
package app.matchdetails;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public abstract class MatchDetailsHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public MatchDetailsHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    public abstract void bind(MatchDetailsUI next, MatchDetailsUI model, MatchDetailsUI previous);
}
