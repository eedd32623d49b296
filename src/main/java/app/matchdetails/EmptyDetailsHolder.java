/*
 * A match details row holder whose bind does nothing, so the row shows only what its inflated
 * layout holds.
 */
package app.matchdetails;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public final class EmptyDetailsHolder extends MatchDetailsHolder {
    public EmptyDetailsHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }

    @Override // app.matchdetails.MatchDetailsHolder
    public void bind(MatchDetailsUI next, MatchDetailsUI model, MatchDetailsUI previous) {
    }
}
