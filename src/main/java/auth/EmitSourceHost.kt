package auth

import api.service.ArenaApi
import api.service.SocialApi
import retrofit2.Retrofit

/** The streaming endpoints' remote source (DependencyProvider 136 as StreamRemoteSource): arena and social APIs on the arena Retrofit, held by SessionRepository. */
class EmitSourceHost(val arenaApi: ArenaApi, val socialApi: SocialApi, val retrofit: Retrofit)
