package launcher

import app.casino.AppRepository
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import result.Result2

/**
 * Launches casino games for the casino view model (its game launcher and its demo launcher): the casino
 * repository's launch (address or page of the game, per the provider's launch type).
 */
class CasinoLauncher(val appRepository: AppRepository) {
    suspend fun launch(value: CasinoLaunchGameValue): Result2<LaunchCasinoGameUI> = appRepository.launchCasinoGame(value)
}
