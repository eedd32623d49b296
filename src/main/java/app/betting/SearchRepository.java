package app.betting;

import continuation.BaseContinuation;

import app.repository.ListSaver;

import search.StringQuery;

import androidx.room.util.DBUtil;

/**
 * Runs string searches against the list saver's DAO.
 */
public final class SearchRepository {
    public final ListSaver index;

    public SearchRepository(ListSaver listSaver) {
        this.index = listSaver;
    }

    public final Object search(String str, BaseContinuation continuation) {
        // The search runs in a read-only transaction.
        return DBUtil.performSuspending(this.index.dao.database, true, false, new StringQuery(str, 12), continuation);
    }
}
