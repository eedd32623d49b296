package auth

import api.service.BettingApi
import retrofit2.Retrofit

/** The terms endpoints' remote source (DependencyProvider 134 as TermsRemoteSource), held by TransactionBundle. */
class TransactionService(val api: BettingApi, val retrofit: Retrofit)
