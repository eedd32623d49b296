package app.viewmodel2

import app.betting.ListSubmitter
import app.repository.ItemListWriter
import be.evvaria.meridianbet.core.room.model.GameModel
import events.EventListHolder
import result.Result2
import result.Success

/**
 * What GamesByEventLiveData's template branch reads: the match screen's games store (ServiceFactory's gamesByEventDataSource,
 * an EventListHolder over the ListSubmitter whose ItemListWriter keeps the `game` rows) and the stored games of each read's
 * state (the read's Success; none while it loads or after a failure).
 */
val GamesByEventViewModel.fetchDataSource: EventListHolder get() = dataSource
val EventListHolder.source: ListSubmitter get() = listSubmitter as ListSubmitter
val ListSubmitter.repository: ItemListWriter get() = source
val Result2<*>.templateItemList: List<GameModel> get() = ((this as? Success<*>)?.data as? List<*>).orEmpty().filterIsInstance<GameModel>()
