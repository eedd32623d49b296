package games

import app.profile.CardHolder
import jackpot.CasinoGameStore
import socket.SocketManager

/**
 * ViewModelComponentImpl's name for the sign-in's session tracker: SignInInteractor takes an app.profile.CardHolder at that position, and
 * ConfigFactory builds the CardHolder over the socket manager (the DI's CasinoGameStore); this is that CardHolder.
 */
class CasinoGameLoader(casinoGameStore: CasinoGameStore) : CardHolder(casinoGameStore as SocketManager)
