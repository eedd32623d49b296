package app.auth

import api.service.BettingApi

/** The server side of app.betting.TicketRepository: the betting API that its ticket endpoints are on. */
class TicketRemoteDataSource(val api: BettingApi)
