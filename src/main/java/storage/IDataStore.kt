package storage

import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue

/** Where SocketManager hands each socket message (the DI passes the ArenaStreamEventsRepository). */
interface IDataStore {
    suspend fun handleSocketResponse(value: HandleSocketReponseValue)
}
