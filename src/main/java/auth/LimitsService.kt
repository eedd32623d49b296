package auth

import api.service.BettingApi
import retrofit2.Retrofit

/** The bonus endpoints' remote source (DependencyProvider 94 as BonusRemoteSource), held by BatchRepository. */
class LimitsService(val api: BettingApi, val retrofit: Retrofit)
