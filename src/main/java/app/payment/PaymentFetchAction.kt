/*
 * Runs fetch on the AccountRepository's settings, cast to SettingsRepository, and returns the
 * result untyped.
 */
package app.payment

import app.sync.AccountRepository
import app.registration.SettingsRepository

class PaymentFetchAction(private val source: AccountRepository, private val caseIndex: Int) {

    suspend operator fun invoke(): Any {
        return (source.settings as SettingsRepository)!!.fetch()
    }
}
