package app.coroutines.usecase

import app.dao.EventDaoImpl
import app.repository.EventRepository

/** SuspendingLoader kind 2's names: the local source's event DAO and that DAO's database. */
internal val EventRepository.eventDao get() = dao

internal val EventDaoImpl.database get() = db
