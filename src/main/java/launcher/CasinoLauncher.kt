package launcher

import app.betting.LocalStore
import app.casino.AppRepository
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import casino.launcher.GameLauncherHtmlBuilder
import result.Result2

/**
 * Launches casino games for the casino view model (its game launcher, tag 0, and its demo launcher, tag 1; DI:
 * ViewModelComponentImpl.createGameLauncherUseCase / createDeviceInfoProvider). The launch is the casino repository's
 * (AppRepository.launchCasinoGame: the game's address or page, per the provider's launch type) over the same store
 * and page builder; the account facade the DI hands in is kept, the launch does not read it.
 */
class CasinoLauncher(
    val localStore: LocalStore,
    val accountFacade: Any?,
    val appHelper: Any?,
    val themeManager: Any?,
    val htmlBuilder: GameLauncherHtmlBuilder,
    val tag: Int,
) {
    suspend fun launch(value: CasinoLaunchGameValue): Result2<LaunchCasinoGameUI> =
        AppRepository(localStore, appHelper, themeManager, htmlBuilder).launchCasinoGame(value)

    /** The same launch under the name the mission launch calls (gameLaunchCoroutine). */
    suspend fun launchGame(value: CasinoLaunchGameValue) = launch(value)
}
