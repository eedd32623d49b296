package auth

import api.service.RegistrationApi
import retrofit2.Retrofit

/** The registration endpoints' remote source on the casino API (DependencyProvider 45 as RegistrationRemoteSource), held by PairHolder. */
class PrimaryService(val api: RegistrationApi, val retrofit: Retrofit)
