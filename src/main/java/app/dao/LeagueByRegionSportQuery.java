/*
 * Loads every league of one region and sport as LeagueModel objects when invoke receives an
 * SQLiteConnection. Both ids are bound and the column positions are resolved by name. Each stepped
 * row is then converted field by field into a model and added to a list, and the statement is
 * closed in finally. The list keeps the query order and is empty when no league matches.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.LeagueModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;

public final class LeagueByRegionSportQuery implements Function1 {
    public final long regionId;
    public final long sportId;

    public LeagueByRegionSportQuery(long regionId, long sportId) {
        this.regionId = regionId;
        this.sportId = sportId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long regionId = this.regionId;
        long sportId = this.sportId;
        // Favorite leagues come first because favoriteLeague DESC puts 1 before 0, and each group
        // follows orderNumber ascending. For example, favorites with order 4 and 2 come out as 2
        // then 4, followed by non-favorites 1 then 3.
        SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM league where regionId = ? AND sportId = ? ORDER BY favoriteLeague DESC, orderNumber");
        try {
            prepare.bindLong(1, regionId);
            prepare.bindLong(2, sportId);
            // Positions are looked up once before the loop, so each row reuses them instead of
            // searching by name again.
            int idIndex = SQLiteStatementUtil.getColumnIndex(prepare, "id");
            int nameIndex = SQLiteStatementUtil.getColumnIndex(prepare, "name");
            int eventCountIndex = SQLiteStatementUtil.getColumnIndex(prepare, "eventCount");
            int regionIdIndex = SQLiteStatementUtil.getColumnIndex(prepare, "regionId");
            int sportIdIndex = SQLiteStatementUtil.getColumnIndex(prepare, "sportId");
            int orderNumberIndex = SQLiteStatementUtil.getColumnIndex(prepare, "orderNumber");
            int isLoadingIndex = SQLiteStatementUtil.getColumnIndex(prepare, "isLoading");
            int outrightOrderIndex = SQLiteStatementUtil.getColumnIndex(prepare, "outrightOrder");
            int isOutrightIndex = SQLiteStatementUtil.getColumnIndex(prepare, "isOutright");
            int favoriteLeagueIndex = SQLiteStatementUtil.getColumnIndex(prepare, "favoriteLeague");
            int isBetboosterIndex = SQLiteStatementUtil.getColumnIndex(prepare, "isBetbooster");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                long id = prepare.getLong(idIndex);
                String name = prepare.getText(nameIndex);
                int eventCount = (int) prepare.getLong(eventCountIndex);
                long leagueRegionId = prepare.getLong(regionIdIndex);
                long leagueSportId = prepare.getLong(sportIdIndex);
                int orderNumber = (int) prepare.getLong(orderNumberIndex);
                // Boolean columns are stored as integers: each is narrowed to int and compared to
                // zero, so 0 is false and any other value is true.
                boolean isLoading = ((int) prepare.getLong(isLoadingIndex)) != 0;
                int outrightOrder = (int) prepare.getLong(outrightOrderIndex);
                boolean isOutright = ((int) prepare.getLong(isOutrightIndex)) != 0;
                boolean favoriteLeague = ((int) prepare.getLong(favoriteLeagueIndex)) != 0;
                boolean isBetbooster = ((int) prepare.getLong(isBetboosterIndex)) != 0;
                arrayList.add(new LeagueModel(id, name, eventCount, leagueRegionId, leagueSportId, orderNumber, isLoading, outrightOrder, isOutright, favoriteLeague, isBetbooster));
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }
}
