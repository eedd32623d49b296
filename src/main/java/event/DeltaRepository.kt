package event

/**
 * R8 merged several repositories into this class; the DI builds it over six objects (events, streaming,
 * search history, event fetch, balance, bets; or the account's settings sources; or the ticket's report
 * sources). No file calls a member on it.
 */
class DeltaRepository(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?)
