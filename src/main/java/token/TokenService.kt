package token

import api.service.BettingApi
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.UpdateAppGalleryTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import be.evvaria.meridianbet.core.usecase.model.ServiceType
import be.evvaria.meridianbet.core.usecase.model.UpdateTokenUseCaseValue
import result.Result2

/**
 * The push token's upload (ViewModelCoroutine.updateToken): a token goes to the account's push subscription of its
 * service, Firebase's (PUT v1/account/push-notification-subscription) or Huawei's AppGallery (PUT
 * v1/account/huawei-push-notification-subscription).
 */
class TokenService(val api: BettingApi) {
    val updateTokenUseCase get() = this

    suspend fun updateToken(value: UpdateTokenUseCaseValue): Result2<*> = call {
        when (value.type) {
            ServiceType.FIREBASE -> api.updatePushNotificationSubscription(UpdateFirebaseTokenRequest(value.token))
            ServiceType.APP_GALLERY -> api.updateAppGalleryToken(UpdateAppGalleryTokenRequest(value.token))
        }
    }
}
