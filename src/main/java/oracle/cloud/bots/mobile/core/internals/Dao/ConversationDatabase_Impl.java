/*
 * Room implementation of the conversation database: it builds the open helper with the schema
 * delegate, tracks one table, declares no auto-migrations and hands out one lazily created
 * ConversationStore. The static helpers expose the base class's protected callback list and
 * database field, and all three list getters return the same mCallbacks list.
 */
package oracle.cloud.bots.mobile.core.internals.Dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.conversation.ConversationSchemaDelegate;
import app.conversation.ConversationStore;

import data.database.SqliteDatabase;
import data.database.SqliteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.OpenHelperConfiguration;

public final class ConversationDatabase_Impl extends ConversationDatabase {
    public volatile ConversationStore _conversationStore;

    public static List getCallbacks(ConversationDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(ConversationDatabase_Impl impl, SqliteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getOpenCallbacks(ConversationDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getDropCallbacks(ConversationDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Only the Conversation table is tracked; the empty maps mean no shadow tables and no
        // views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Conversation");
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Fails when called on the main thread unless the database allows main-thread queries.
        assertNotMainThread();
        SqliteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSql("DELETE FROM `Conversation`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the delete commits, a full WAL checkpoint runs; VACUUM runs only when no outer
            // transaction is still open, because SQLite refuses VACUUM inside a transaction.
            writableDatabase.rawQuery("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSql("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final SqliteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        return databaseConfiguration.sqliteOpenHelperFactory.create(new OpenHelperConfiguration(databaseConfiguration.context, databaseConfiguration.name, new RoomOpenHelper(databaseConfiguration, new ConversationSchemaDelegate(this), "25de0a67675500cc09599d6bc077cf73", "95ca0fdf8f1ef83cd40db9e5d7a3a511"), false, false));
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        // No auto-migrations are declared for this schema.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        // ConversationStore needs no type converters, so it maps to an empty list.
        HashMap hashMap = new HashMap();
        List list = Collections.EMPTY_LIST;
        hashMap.put(ConversationStore.class, list);
        return hashMap;
    }

    @Override // oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase
    public final ConversationStore conversationDao() {
        ConversationStore conversationStore;
        // Double-checked locking: the volatile field lets callers skip the lock once the store
        // exists, and the second check inside the lock keeps two threads from each creating one.
        if (this._conversationStore != null) {
            return this._conversationStore;
        }
        synchronized (this) {
            if (this._conversationStore == null) {
                this._conversationStore = new ConversationStore(this);
            }
            conversationStore = this._conversationStore;
        }
        return conversationStore;
    }
}
