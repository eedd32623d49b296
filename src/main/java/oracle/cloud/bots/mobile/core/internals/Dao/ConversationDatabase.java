/*
 * Room database declaration at schema version 2 with ConversationRecord as its only entity,
 * exposing its ConversationStore through conversationDao().
 */
package oracle.cloud.bots.mobile.core.internals.Dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.conversation.ConversationStore;

import entity.ConversationRecord;

@Database(entities = ConversationRecord.class, exportSchema = false, version = 2)
public abstract class ConversationDatabase extends RoomDatabase {
    public static ConversationDatabase instance;

    public abstract ConversationStore conversationDao();
}
