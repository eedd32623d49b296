/*
 * Builds three g_2 values once when the class loads, each from a content object, a fixed int and
 * false. GameButtonContent(13), MultiLambda(13) and MultiLambda(14) provide the game, provider and
 * tournament list content.
 */
package app.casino4;

import app.database.queries.MultiLambda;

import app.games.ui.GameButtonContent;

import a2.g_2;

public abstract class GameCatalogConstants {
    public static final g_2 gameListSpec;
    public static final g_2 providerListSpec;
    public static final g_2 tournamentListSpec;

    static {
        GameButtonContent gameButtonContent = new GameButtonContent(13);
        gameListSpec = new g_2(gameButtonContent, -471766171, false);
        MultiLambda providerListContent = new MultiLambda(13);
        providerListSpec = new g_2(providerListContent, 726866922, false);
        MultiLambda tournamentListContent = new MultiLambda(14);
        tournamentListSpec = new g_2(tournamentListContent, -2015013013, false);
    }
}
