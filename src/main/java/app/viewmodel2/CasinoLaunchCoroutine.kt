/*
 * Launches the game in result through gameLaunchUseCase and passes the outcome to postWrapped,
 * with recentLiveData or favoritesLiveData as the target.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue

class CasinoLaunchCoroutine(
    val baseViewModel: CasinoViewModel,
    val result: CasinoLaunchGameValue
) {

suspend fun run() {
    postWrapped(baseViewModel.gameLaunchUseCase.launch(result), baseViewModel.recentLiveData)
}

suspend fun runForFavorites() {
    postWrapped(baseViewModel.gameLaunchUseCase.launch(result), baseViewModel.favoritesLiveData)
}



}
