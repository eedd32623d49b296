/*
 * Holds a game header row in the match details list and, on bind, writes the game name of the
 * row's own model into the binding's name text view.
 */
package app.matchdetails;

import be.evvaria.meridianbet.core.modelui.GameHeaderUI;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

import app.viewbinding.ActionButtonWidget;

public final class GameHeaderHolder extends MatchDetailsHolder {
    public final ActionButtonWidget gameHeaderBinding;

    public GameHeaderHolder(ActionButtonWidget actionButtonWidget) {
        super(actionButtonWidget);
        this.gameHeaderBinding = actionButtonWidget;
    }

    @Override // app.matchdetails.MatchDetailsHolder
    public void bind(MatchDetailsUI next, MatchDetailsUI model, MatchDetailsUI previous) {
        // Only a GameHeaderUI model sets the text; next and previous are ignored.
        if (!(model instanceof GameHeaderUI)) {
        } else {
            this.gameHeaderBinding.textViewName.setText(((GameHeaderUI) model).getGameName());
        }
    }
}
