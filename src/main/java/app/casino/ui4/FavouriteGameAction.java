/*
 * Toggles a game's favourite status when run as a no-argument callback. It passes the game's id
 * and provider id to the favourites view model, then sets the matching flag on the games view
 * model's current game.
 */
package app.casino.ui4;

import kotlin.Unit;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoActivityViewModel;

import kotlin.jvm.functions.Function0;

// Variant 0 marks the game as a favourite, any other variant unmarks it.
public final class FavouriteGameAction implements Function0 {
    public final int variant;
    public final CasinoViewModel favourites;
    public final CasinoGameUI game;
    public final CasinoActivityViewModel gameCache;

    public FavouriteGameAction(CasinoViewModel casinoFavouritesVM, CasinoGameUI casinoGameUI, CasinoActivityViewModel casinoGamesVM, int i) {
        this.variant = i;
        this.favourites = casinoFavouritesVM;
        this.game = casinoGameUI;
        this.gameCache = casinoGamesVM;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CasinoViewModel casinoFavouritesVM = this.favourites;
                CasinoGameUI casinoGameUI = this.game;
                // The flag is set on gameCache.getCurrentGame(), not on this.game, so the two must
                // refer to the same game for the screen to stay consistent.
                casinoFavouritesVM.sortGames(casinoGameUI.getId(), casinoGameUI.getCasinoProviderId());
                Boolean valueOf = Boolean.TRUE;
                this.gameCache.getCurrentGame().setFavourite(valueOf);
                return Unit.INSTANCE;
            default:
                CasinoViewModel casinoFavouritesVM2 = this.favourites;
                CasinoGameUI casinoGameUI2 = this.game;
                // Mirrors the branch above, swapping sortGames for filterGames and TRUE for FALSE.
                casinoFavouritesVM2.filterGames(casinoGameUI2.getId(), casinoGameUI2.getCasinoProviderId());
                Boolean valueOf2 = Boolean.FALSE;
                this.gameCache.getCurrentGame().setFavourite(valueOf2);
                return Unit.INSTANCE;
        }
    }
}
