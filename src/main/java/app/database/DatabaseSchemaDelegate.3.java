package app.database;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import androidx.room.util.DBUtil;

/**
 * Room open delegate for the database schema, called by Room when a connection is created,
 * migrated, opened or reset.
 */
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
    public final MeridianDatabase_Impl database;

    /**
     * Left empty: nothing is created here, so tables only exist if something else builds them on
     * this connection.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Drops the FTS sync triggers on the connection before migration steps run.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Left empty: no work follows a migration here.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // SQLite keeps foreign key enforcement off by default and the setting lasts only for one
        // connection, so it must be set again on every open rather than once at creation.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Read only for its side effect on the database class's static state.
        int version = MeridianDatabase_Impl.VERSION;
        this.database.internalInitInvalidationTracker(connection);
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // IF EXISTS makes each drop a no-op for a table that is absent, so a partial schema or a
        // repeated call does not fail. Any table missing from this list survives the reset and
        // keeps its old rows and columns.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `game`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `game_group`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `selection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event_game_group_header`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sport`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `league`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `region`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `payment_methods`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `region_outright`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `league_outright`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `menu_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ticket`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ticket_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `virtual_event`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `virtual_racing_results`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `lucky_six_results`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `initial_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `registration_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_casino_category`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_casino_games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `navigation_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `my_account`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_navigation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_sections`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_sections_games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_providers`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `promo_header`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `promo_static`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `translation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notification`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `virtual_games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `analytics_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `account_navigation_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `limit_availability_period`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_bottom_navigation_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bank_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bank_account`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `oracle_ticket_analytics_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `oracle_deposit_analytics_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `limit_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `payment_count`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `banners`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_promotion_progress_report`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_promotion_report`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bet_boost_single_event`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event_featured`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mission_points`");
    }
}
