package auth

import api.service.BettingApi
import retrofit2.Retrofit

/** The profile endpoints' remote source (DependencyProvider 130 as ProfileRemoteSource), held by ProfileBundle. */
class ProfileService(val api: BettingApi, val retrofit: Retrofit)
