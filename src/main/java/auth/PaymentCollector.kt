package auth

import api.service.BettingApi
import retrofit2.Retrofit

/** The configuration endpoints' remote source (DependencyProvider 1, 37, 116 as ConfigRemoteSource): the betting API and its Retrofit, which StatusRepository, ConfigBundle and ListSubmitter hold. */
class PaymentCollector(val api: BettingApi, val retrofit: Retrofit)
