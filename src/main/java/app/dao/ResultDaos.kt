package app.dao

import androidx.room.RoomDatabase

/** The lucky_six_results store (RacingResultsFetcher variant 0, LambdaDispatcher kind 21): the database its reads observe. */
class LuckySixResultDao(@JvmField val db: RoomDatabase)

/** The virtual_racing_results store (RacingResultsFetcher's other variants, LambdaDispatcher kind 23). */
class GalveBexResultDao(@JvmField val db: RoomDatabase)
