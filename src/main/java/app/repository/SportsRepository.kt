package app.repository

import app.dao.EventDaoImpl

/** The live sports read's owner (SportsQueryCollector): the `event` table's DAO, whose database the read observes. */
class SportsRepository(@JvmField val gameQueries: EventDaoImpl)
