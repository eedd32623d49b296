/*
 * Row holder that records the view type it was created for. Its bind method leaves the row's views
 * unchanged.
 */
package app.matchdetails;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public final class PlainRowViewHolder extends BaseMatchViewHolder {
    /**
     * Set once in the constructor and read again in bind.
     */
    public final int viewType;

    public PlainRowViewHolder(ViewBinding binding, int viewType) {
        super(binding);
        this.viewType = viewType;
    }

    @Override
    public void bind(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next) {
        int viewType = this.viewType;
    }

    private final void refreshLeading(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next) {
    }

    private final void refreshTrailing(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next) {
    }
}
