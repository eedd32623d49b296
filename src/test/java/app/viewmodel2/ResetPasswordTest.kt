package app.viewmodel2

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Failure
import result.Success
import testing.StandIn
import testing.StandInApplication
import validation.errors.PhoneResetResult
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class ResetPasswordTest {
    private fun sentCode(accountId: Int) = Regex("\"code\"\\s*:\\s*\"(\\d+)\"")
        .find(URL("http://127.0.0.1:${StandIn.server.port()}/stub/sms?to=reset:$accountId").readText())!!.groupValues[1]

    @Test
    fun aForgottenPasswordIsResetWithTheSmsCodeAndAWrongCodeIsRefused() {
        val viewModel = UserViewModel(ApplicationProvider.getApplicationContext())

        viewModel.forgotPassword("demo@example.test")
        val next = StandIn.await(viewModel.forgotPasswordResult).result
        val accountId = ((next as Failure).error as PhoneResetResult).accountId

        viewModel.resetPassword("000000".takeIf { it != sentCode(accountId) } ?: "999999", accountId, "demo1234", "demo1234")
        assertTrue(StandIn.await(viewModel.verifyResetPasswordCodeLiveData).result is Failure)

        viewModel.resetPassword(sentCode(accountId), accountId, "demo1234", "demo1234")
        assertEquals(Success::class, StandIn.await(viewModel.resetPasswordWithPhoneNumber).result!!::class)
    }
}
