package testing

import android.content.Context
import app.auth.EventRemoteDataSource
import app.betting.BalanceHolder
import app.betting.BatchRepository
import app.betting.EventRepository
import app.betting.ListSubmitter
import app.casino.AppRepository
import app.casino.CasinoNavigationUseCase
import app.repository.DatabaseWriter
import app.repository.EventLocalDataSource
import app.repository.GameWriter
import app.repository.ItemListWriter
import app.viewmodel2.GamesByEventViewModel
import be.evvaria.meridianbet.core.room.MeridianDatabase
import event.DeltaRepository
import events.EventListHolder
import prefs.PreferencesDataSource
import registration.validators.ProfileRepository
import retrofit2.Retrofit

/** The app's event repository over [db] and the stand-in's API. */
fun eventRepository(context: Context, db: MeridianDatabase) = EventRepository(EventLocalDataSource(db.roomListWriter(), db.converterDao(), PreferencesDataSource(Any())),
    EventRemoteDataSource(StandIn.bettingApi(context), Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).build()))

/**
 * The match screen's markets (GamesByEventViewModel) over [db] and the stand-in, built with the ServiceFactory's argument types
 * (case 18); the casino navigation use case holds the event DeltaRepository.
 */
fun matchMarkets(context: Context, db: MeridianDatabase) = GamesByEventViewModel(ProfileRepository(), EventListHolder(ListSubmitter(ItemListWriter(db.gameDao2()), null, null)),
    AppRepository(7, BatchRepository(GameWriter(db.gameDao()), null), BalanceHolder(DatabaseWriter(db.ticketSyncer()))), null, null, null,
    CasinoNavigationUseCase(null, null, DeltaRepository(eventRepository(context, db), null, null, null, null, null), 5))
