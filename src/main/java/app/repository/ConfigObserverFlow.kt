package app.repository

import kotlinx.coroutines.flow.FlowCollector
import result.Success

/** ConfigObserver's flow body in the form LiveDataSourceLambda calls it: the configuration DAOs first, then the observed table's kind. */
fun ConfigObserver(dao: BetBuilderRepositories, kind: Int): suspend FlowCollector<Success<Unit>>.() -> Unit = { ConfigObserver(kind, dao).invoke(this) }
