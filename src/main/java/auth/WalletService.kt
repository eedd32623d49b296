package auth

import api.service.BettingApi
import retrofit2.Retrofit

/** The wallet endpoints' remote source (DependencyProvider 111 as WalletRemoteSource), held by WalletHolder. */
class WalletService(val api: BettingApi, val retrofit: Retrofit)
