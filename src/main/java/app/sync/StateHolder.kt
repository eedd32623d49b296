package app.sync

/** Holds the account state flows (AccountFlows; the DI's PairHolder in AppComponentImpl2, as for LimitSyncManager). */
class StateHolder(val source: app.betting.AccountFlows)
