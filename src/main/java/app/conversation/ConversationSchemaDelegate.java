/*
 * Creates, drops, opens and validates the single Conversation table of a Room database, as the
 * delegate that RoomOpenHelper calls at each lifecycle step. createAllTables and onValidateSchema
 * describe the same seven columns, so a change to one must be matched in the other or validation
 * fails on open. The lifecycle hooks forward to callback lists taken from the owning
 * ConversationDatabase_Impl.
 */
package app.conversation;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import app.viewmodel2.CodecUtils;

import data.database.SqliteDatabase;

import schema.ColumnInfo;
import schema.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase_Impl;

public final class ConversationSchemaDelegate extends RoomOpenHelper.Delegate
{
    public final ConversationDatabase_Impl database;
    
    public ConversationSchemaDelegate(final ConversationDatabase_Impl database) {
        // Passes 2 as the schema version that RoomOpenHelper compares with the version stored in
        // the database file.
        super(2);
        this.database = database;
    }
    
    @Override
    public final void createAllTables(final SqliteDatabase sqliteDatabase) {
        sqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `Conversation` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserId` TEXT NOT NULL, `Type` TEXT, `Payload` TEXT, `TimeStamp` TEXT, `Status` INTEGER NOT NULL, `DeliveryStatus` INTEGER NOT NULL)");
        sqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the fixed row with id 42, which Room reads on open to check
        // that the file matches this schema. INSERT OR REPLACE keeps a single row if this runs
        // again.
        sqliteDatabase.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25de0a67675500cc09599d6bc077cf73')");
    }
    
    @Override
    public final void dropAllTables(final SqliteDatabase sqliteDatabase) {
        sqliteDatabase.execSql("DROP TABLE IF EXISTS `Conversation`");
        // The table is dropped before any callback runs, so onDestructiveMigration listeners see
        // the database without it. A null list from f means nothing is notified.
        final List callbacks = ConversationDatabase_Impl.f(this.database);
        if (callbacks != null) {
            final Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback)iterator.next()).onDestructiveMigration(sqliteDatabase);
            }
        }
    }
    
    @Override
    public final void onCreate(final SqliteDatabase sqliteDatabase) {
        final List callbacks = ConversationDatabase_Impl.h(this.database);
        if (callbacks != null) {
            final Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback)iterator.next()).onCreate(sqliteDatabase);
            }
        }
    }
    
    @Override
    public final void onOpen(final SqliteDatabase sqliteDatabase) {
        // Runs g with the opened database and sets up the invalidation tracker before any onOpen
        // callback is invoked, so both are in place when callbacks run.
        ConversationDatabase_Impl.g(this.database, sqliteDatabase);
        this.database.internalInitInvalidationTracker(sqliteDatabase);
        final List callbacks = ConversationDatabase_Impl.i(this.database);
        if (callbacks != null) {
            final Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback)iterator.next()).onOpen(sqliteDatabase);
            }
        }
    }
    
    @Override
    public final void onPostMigrate(final SqliteDatabase sqliteDatabase) {
    }
    
    @Override
    public final void onPreMigrate(final SqliteDatabase sqliteDatabase) {
        // Removes full-text-search sync triggers before a migration alters tables. onPostMigrate
        // adds nothing back.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(new connection.DatabaseConnection(sqliteDatabase));
    }
    
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(final SqliteDatabase sqliteDatabase) {
        final HashMap<String, ColumnInfo> hashMap = new HashMap<String, ColumnInfo>(7);
        // The boolean argument is true exactly for the columns created NOT NULL above, and the
        // second argument is 1 only for Id, the primary key, so this map mirrors createAllTables
        // column by column.
        hashMap.put("Id", new ColumnInfo("Id", 1, 1, "INTEGER", null, true));
        hashMap.put("UserId", new ColumnInfo("UserId", 0, 1, "TEXT", null, true));
        hashMap.put("Type", new ColumnInfo("Type", 0, 1, "TEXT", null, false));
        hashMap.put("Payload", new ColumnInfo("Payload", 0, 1, "TEXT", null, false));
        hashMap.put("TimeStamp", new ColumnInfo("TimeStamp", 0, 1, "TEXT", null, false));
        hashMap.put("Status", new ColumnInfo("Status", 0, 1, "INTEGER", null, true));
        hashMap.put("DeliveryStatus", new ColumnInfo("DeliveryStatus", 0, 1, "INTEGER", null, true));
        final TableInfo tableInfo = new TableInfo("Conversation", hashMap, new HashSet<Object>(0), new HashSet<Object>(0));
        // Reads the table as it actually exists. Equality with the expected description decides
        // validity, and on mismatch the message shows the expected and found forms one after the
        // other.
        final TableInfo found = TableInfo.read(sqliteDatabase, "Conversation");
        if (tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, CodecUtils.concatPair("Conversation(oracle.cloud.bots.mobile.core.internals.model.Conversation).\n Expected:\n", tableInfo, "\n Found:\n", found));
    }
}
