package auth

import api.service.BettingApi
import retrofit2.Retrofit

/** The promotion endpoints' remote source (DependencyProvider 122 as PromotionRemoteSource), held by PromotionBundle. */
class RulesService(val api: BettingApi, val retrofit: Retrofit)
