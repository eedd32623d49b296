package app.sync

/** Holds the account state flows (AccountFlows; the DI's PairHolder in ViewModelComponentImpl, as for LimitSyncManager). */
class StateHolder(val source: app.betting.AccountFlows)
