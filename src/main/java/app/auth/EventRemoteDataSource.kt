package app.auth

import api.service.BettingApi
import retrofit2.Retrofit

/** The sports endpoints' remote source (DependencyProvider 98 as SportsRemoteSource), held by EventRepository. */
class EventRemoteDataSource(val api: BettingApi, val retrofit: Retrofit)
