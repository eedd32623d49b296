package app.auth

import api.service.RegistrationApi
import retrofit2.Retrofit

/** The payment endpoints' remote source on the casino API (DependencyProvider 153 as PaymentRemoteSource), held by SportDependencies. */
class PaymentRemoteDataSource(val api: RegistrationApi, val retrofit: Retrofit)
