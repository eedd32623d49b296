package app.login

import app.auth.AuthRepository
import be.evvaria.meridianbet.core.usecase.model.SignInValue

/** Signs in with a username and password (the biometric enrolment checks the password with it). */
class LoginUseCase(private val authRepository: AuthRepository) {
    suspend operator fun invoke(value: SignInValue) = authRepository.login(value)
}
