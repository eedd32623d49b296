/*
 * Abstract RecyclerView row holder that keeps the row's view binding and makes each subclass bind
 * a row using its previous and next neighbours as well as the current item.
 */
package app.matchdetails;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public abstract class BaseMatchViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BaseMatchViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next);
}
