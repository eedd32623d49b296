package startup

import result.Failure
import result.Result2
import validation.errors.ErrorCodes

/**
 * The casino flavor's start (SuspendTaskBlock task 7 calls [fetchCasinoData] when BuildConfigUtil.FLAVOR
 * contains "casino"; ViewModelComponentImpl.createStartupInitializer builds it from the 31 objects of that start:
 * start task, event/account repositories, the eight SyncTaskRunners, ... [startupObjects], in its order). No file
 * holds its body, and the built flavor ("cy", MeridianApp) loads its start through app.startup.AppInitializer
 * instead, so here the casino start only reports that it is not available.
 */
class StartupInitializer(vararg val startupObjects: Any?) {

    suspend fun fetchCasinoData(): Result2<*> = Failure(ErrorCodes.GENERIC)
}
