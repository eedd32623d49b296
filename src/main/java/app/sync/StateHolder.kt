package app.sync

/** Holds the account state flows (AccountFlows) or the pair holder the DI passes (PairHolder). */
class StateHolder(val source: Any?)
