package app.auth

import api.service.BettingApi
import retrofit2.Retrofit

/** The server side of app.betting.TicketRepository: the betting API that its ticket endpoints are on (DependencyProvider 74 hands in its Retrofit too). */
class TicketRemoteDataSource(val api: BettingApi) {
    constructor(api: BettingApi, retrofit: Retrofit) : this(api)
}
