package jackpot

/**
 * The DI's name for the socket manager where it hands it to the sign-in's session tracker (ViewModelComponentImpl: CasinoGameLoader =
 * app.profile.CardHolder, which ConfigFactory builds over the SocketManager) and to SyncTaskRunner kind 7; socket.SocketManager
 * implements it.
 */
interface CasinoGameStore
