package app.continuations;

import app.tasks.AsyncTask2;

import app.betting.ListSubmitter;

/**
 * Holds the list submitter whose source the task reads from.
 */
public final class FetchDataSource extends AsyncTask2 {

    public final ListSubmitter source;

    public FetchDataSource(ListSubmitter source) {
        this.source = source;
    }
}
