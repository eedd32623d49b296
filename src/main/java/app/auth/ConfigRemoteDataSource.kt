package app.auth

import api.service.AccountApi
import api.service.MiscApi
import retrofit2.Retrofit

/** The media-files and account endpoints' remote source (DependencyProvider 99), held by app.betting.ConfigHolder. */
class ConfigRemoteDataSource(val miscApi: MiscApi, val accountApi: AccountApi, val retrofit: Retrofit)
