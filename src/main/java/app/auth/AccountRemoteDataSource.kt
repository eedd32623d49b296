package app.auth

import api.service.BettingApi
import retrofit2.Retrofit

/** The league endpoints' remote source (DependencyProvider 149 as LeagueRemoteSource), held by AccountHolder. */
class AccountRemoteDataSource(val api: BettingApi, val retrofit: Retrofit)
