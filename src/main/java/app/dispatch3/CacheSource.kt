package app.dispatch3

import api.service.PaymentApi
import retrofit2.Retrofit

/** The payment-host endpoints' remote source (DependencyProvider 80 as StatusRemoteSource), held by CacheHolder. */
class CacheSource(val api: PaymentApi, val retrofit: Retrofit)
