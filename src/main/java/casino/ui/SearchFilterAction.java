/*
 * Forwards a clicked game to GameActions.onGameClick, first tagging where the click came from
 * according to kind. Kinds 0 and 2 forward the game untouched. Kind 1 tags it SEARCH, kind 3
 * SEARCH_CONTENT, and kind 4 and every other value DIRECT_FROM_URL.
 */
package casino.ui;

import kotlin.Unit;

import app.games.GameActions;

import model.GameInfo;

import kotlin.jvm.functions.Function1;

public final class SearchFilterAction implements Function1 {
    public final int kind;
    public final GameActions callback;

    public SearchFilterAction(GameActions gameScreenLambda, int i) {
        this.kind = i;
        this.callback = gameScreenLambda;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        GameActions gameScreenLambda = this.callback;
        switch (this.kind) {
            case 0:
                gameScreenLambda.onGameClick((GameInfo) obj);
                return unitValue;
            case 1:
                GameInfo gameInfo = (GameInfo) obj;
                // The tag is written into the passed GameInfo itself, so the caller's object keeps
                // the new source after the call.
                gameInfo.source = "SEARCH";
                gameScreenLambda.onGameClick(gameInfo);
                return unitValue;
            case 2:
                gameScreenLambda.onGameClick((GameInfo) obj);
                return unitValue;
            case 3:
                GameInfo gameInfo2 = (GameInfo) obj;
                gameInfo2.source = "SEARCH_CONTENT";
                gameScreenLambda.onGameClick(gameInfo2);
                return unitValue;
            case 4:
                GameInfo gameInfo3 = (GameInfo) obj;
                gameInfo3.source = "DIRECT_FROM_URL";
                gameScreenLambda.onGameClick(gameInfo3);
                return unitValue;
            default:
                GameInfo gameInfo4 = (GameInfo) obj;
                gameInfo4.source = "DIRECT_FROM_URL";
                gameScreenLambda.onGameClick(gameInfo4);
                return unitValue;
        }
    }
}
