/*
 * Handles clicks on the buttons of a casino game dialog, choosing the action by code. Code 0 only
 * dismisses, 1 sends a real-money play event, 2 sends a bonus play event, and any other code sends
 * a fun-play event, each through the dialog's optional listener. Every branch ends by dismissing
 * the dialog, whether or not a listener was set.
 */
package app.dialog;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI;
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue;
import casinoplay.CasinoPlayEvent;
import kotlin.jvm.functions.Function1;

public final class CasinoGameClickListener implements View.OnClickListener {
    public final int actionType;
    public final CasinoGameDialog dialog;

    /**
     * i becomes actionType; codes other than 0, 1 and 2 fall into the fun-play branch.
     */
    public CasinoGameClickListener(CasinoGameDialog dialog, int i) {
        this.actionType = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1: {
                final CasinoGameDialog dialog = this.dialog;
                Function1 moreListener = dialog.listener;
                // With no listener the event is dropped, but the dialog still closes below.
                if (moreListener != null) {
                    HomeCasinoGameUI HomeCasinoGameUI = dialog.game;
                    HomeCasinoGameUI game = HomeCasinoGameUI;

                    moreListener.invoke(new CasinoPlayEvent.PlayForReal(
                            game
                    ));
                }
                dialog.dismiss();
            }
            return;
            case 2: {
                final CasinoGameDialog dialog2 = this.dialog;
                Function1 moreListener = dialog2.listener;
                if (moreListener != null) {
                    HomeCasinoGameUI oneGame = dialog2.game;
                    HomeCasinoGameUI game = oneGame;
                    moreListener.invoke(new CasinoPlayEvent.PlayWithBonus(
                    game
                    ));

                }
                dialog2.dismiss();
            }
            return;
            default: {
                final CasinoGameDialog dialog3 = this.dialog;
                HomeCasinoGameUI game = dialog3.game;
                // Only this branch checks the game for null; with no game nothing is sent and the
                // dialog just closes.
                if (game != null) {
                    Function1 moreListener = dialog3.listener;
                    if (moreListener != null) {
                        int casinoProviderId = game.getCasinoProviderId();
                        int gameId = game.getGameId();
                        // launch the game in FUN mode from the home page
                        CasinoLaunchGameValue value = new CasinoLaunchGameValue(gameId, casinoProviderId, "FUN",
                                null, null, "MOBILE_HOMEPAGE", null, null);
                        moreListener.invoke(new CasinoPlayEvent.PlayForFun(game));
                    }
                }
                dialog3.dismiss();
            }
        }
    }
}
