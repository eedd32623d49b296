package app.dao;

import androidx.room.RoomDatabase;

/**
 * The DAO of the casino promotion reports (table casino_promotion_report): the database and the
 * adapter that inserts report rows and returns their ids.
 */
public final class PromotionReportRepository {
    public final RoomDatabase database;

    public final RoomInsertAdapter dao;

    public PromotionReportRepository(RoomDatabase database) {
        this.database = database;
        dao = new RoomInsertAdapter(this, 8);
    }
}
