package app.continuations;

import app.betting.BatchRepository;

import app.betting.ListSubmitter;

/**
 * Holds the list submitter whose source the task reads from, or (as ViewModelComponentImpl builds it) the sports table's repository.
 */
public final class FetchDataSource extends base.BaseUseCase {

    public final ListSubmitter source;
    public final BatchRepository batchRepository;

    public FetchDataSource(ListSubmitter source) {
        this.source = source;
        this.batchRepository = null;
    }

    public FetchDataSource(BatchRepository batchRepository) {
        this.source = null;
        this.batchRepository = batchRepository;
    }
}
