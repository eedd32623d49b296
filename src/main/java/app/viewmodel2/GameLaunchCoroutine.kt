/*
 * Two suspend helpers each wrap their arguments in a request value, make one call, and pass its
 * answer with the view model's result LiveData to postWrapped.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.core.usecase.model.ResetPasswordValue

/**
 * The request's second field is always 0; provider goes in as type and state as sessionKey.
 */
internal suspend fun gameLaunchCoroutine(variantId:CasinoViewModel,consumer:Int,supplier:String,provider:String,state:String){postWrapped(variantId.sessionUseCase.launchGame(CasinoLaunchGameValue(consumer, 0, supplier, type = provider, sessionKey = state)), variantId.casinoLaunchResult)
}
internal suspend fun resetPasswordCoroutine(variantId:SessionViewModel,consumer:String,supplier:Int,authInfo:Any,provider:Any){postWrapped(variantId.appRepository.resetPassword(ResetPasswordValue(consumer,supplier,authInfo.toString(),provider.toString())), variantId.resetPasswordState)
}
