/*
 * A click callback that records a favourite change: classId 0 calls sortGames with the game's id
 * and sportId and then sets favourite to TRUE on the current game UI state, while any other value
 * calls filterGames and sets it to FALSE.
 */
package app.casino.ui2;

import kotlin.jvm.functions.Function0;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoActivityViewModel;

import kotlin.Unit;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;


import model.GameInfo;

public final class FavouriteToggleAction implements Function0 {
    public final int classId;
    public final CasinoViewModel repository;
    public final GameInfo gameInfo;
    public final CasinoActivityViewModel viewModel;
    public FavouriteToggleAction(CasinoViewModel repository, GameInfo gameInfo, CasinoActivityViewModel viewModel, int i) {
        this.classId = i;
        this.repository = repository;
        this.gameInfo = gameInfo;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int currentClassId = classId;
        switch (currentClassId) {
            case 0:
                int id = gameInfo.id;
                int sportId = gameInfo.sportId;
                // The repository call comes first; if it throws, setFavourite is not reached and
                // the UI flag keeps its old value.
                repository.sortGames(id, sportId);
                // gameState is read when the action runs, so the object current at click time is
                // updated, not one captured at construction.
                CasinoGameUI ui = viewModel.gameState.getValue();
                ui.setFavourite(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                int id2 = gameInfo.id;
                int sportId2 = gameInfo.sportId;
                // This branch mirrors case 0 with filterGames, so toggling back and forth
                // alternates the two repository calls.
                repository.filterGames(id2, sportId2);
                CasinoGameUI ui2 = viewModel.gameState.getValue();
                ui2.setFavourite(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
