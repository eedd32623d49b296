package service

import api.service.AccountApi
import api.service.BettingApi
import api.service.ConfigApi
import retrofit2.Retrofit

/** The account endpoints' remote source (DependencyProvider 63 as AccountSource): the betting, IPification-config and account APIs, held by AccountFacade. */
class AccountService(val api: BettingApi, val configApi: ConfigApi, val accountApi: AccountApi, val retrofit: Retrofit)
