package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.casino.AppRepository
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.ResourceEvent

/**
 * Launches casino games from outside the casino screens (home tiles, banners, missions): each launch
 * asks the casino repository for the game's address or page and posts it; HomeActivity opens the
 * game and posts Success(null) back once it did.
 */
class CasinoGamesViewModel(private val appRepository: AppRepository) : ViewModel() {
    val launchCasinoGame = MutableLiveData<ResourceEvent<LaunchCasinoGameUI?>>()
    val launchMissionGame = MutableLiveData<ResourceEvent<LaunchCasinoGameUI?>>()

    private fun launch(value: CasinoLaunchGameValue, target: MutableLiveData<ResourceEvent<LaunchCasinoGameUI?>>) {
        viewModelScope.launch(Dispatchers.IO) {
            target.postValue(ResourceEvent(appRepository.launchCasinoGame(value)))
        }
    }

    fun launchGame(gameId: Int, alternativeLaunchType: String) =
        launch(CasinoLaunchGameValue(gameId, alternativeLaunchType = alternativeLaunchType), launchCasinoGame)

    fun launchDemoGame(game: HomeCasinoGameUI) =
        launch(CasinoLaunchGameValue(game.gameId, game.casinoProviderId, "FUN"), launchCasinoGame)

    fun launchGameWithBonus(value: CasinoLaunchGameValue) = launch(value, launchCasinoGame)

    fun launchGameFromMission(gameId: Int, gameMode: String, launchType: String, wallet: String) =
        launch(CasinoLaunchGameValue(gameId, mode = gameMode, alternativeLaunchType = launchType, wallet = wallet), launchMissionGame)
}
