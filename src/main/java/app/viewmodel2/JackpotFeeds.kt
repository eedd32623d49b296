package app.viewmodel2

import api.service.RegistrationApi
import app.betting.LocalStore

/** The Amusnet and Big Jackpot feeds' sources that JackpotUrlLoader polls: the casino store the DI hands in (its remote's API). */
val JackpotViewModel.amusnetCasinoDataSource: LocalStore get() = casinoDataSource.repository
val JackpotViewModel.bigJackpotCasinoDataSource: LocalStore get() = casinoDataSource.repository

/** The Amusnet jackpot feed of the configuration's amusnetJackpotFeedURL. */
suspend fun RegistrationApi.loadAmusnetJackpots(url: String) = call { fetchJackpotFeed(url) }

/** The Big Jackpot feed: the configuration's bigjackpotURL with the account's currency. */
suspend fun RegistrationApi.loadBigJackpots(url: String) = call { fetchJackpotFeed(url) }
