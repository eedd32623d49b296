/*
 * Looks up a string on the list saver's DAO database through Room's performSuspending, read-only
 * and outside a transaction. It returns the query's result or COROUTINE_SUSPENDED.
 */
package app.betting;

import kotlin.coroutines.Continuation;

import app.repository.ListSaver;

import app.casino4.DatabaseQuery;

import androidx.room.util.DBUtil;

public final class SearchRepository {
    public final ListSaver index;

    public SearchRepository(ListSaver listSaver) {
        this.index = listSaver;
    }

    public final Object search(String str, Continuation continuation) {
        return DBUtil.performSuspending(this.index.dao.database, true, false, new DatabaseQuery(str, 12), continuation);
    }
}
