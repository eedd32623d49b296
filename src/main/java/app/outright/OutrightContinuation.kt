/*
 * Holds the local state that AccountRepository.loadStandardOutrights keeps across suspension
 * points, and resumes that method when the awaited result arrives. On resume, invokeSuspend stores
 * the delivered value in result and tags flags. It then calls back into loadStandardOutrights,
 * passing this same object, so the method can read its own saved fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.outright

import app.sync.AccountRepository
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByRegionValue
import java.util.ArrayList
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.o0_2

/**
 * Suspension state for AccountRepository.loadStandardOutrights.
 */
class OutrightContinuation(
    @JvmField val owner: AccountRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var regionValue: GetStandardOutrightByRegionValue? = null
    @JvmField
    var items: List<*>? = null
    @JvmField
    var collected: ArrayList<*>? = null
    @JvmField
    var pendingRef: o0_2? = null
    @JvmField
    var resultRef: o0_2? = null
    @JvmField
    var iterator: Iterator<*>? = null
    @JvmField
    var model: LeagueOutrightModel? = null
    /**
     * Loop counters kept alongside iterator, so a resumed pass can continue from where it
     * suspended.
     */
    @JvmField
    var position: Int = 0
    @JvmField
    var limit: Int = 0
    @JvmField
    var result: Any? = null
    @JvmField
    var flags: Int = 0

    override fun invokeSuspend(outerResult: Any?): Any? {
        result = outerResult
        // Sets only the sign bit of flags and keeps the lower bits, so a resumed call is marked
        // apart from a first entry.
        flags = flags or Int.MIN_VALUE
        // The null first argument leaves this object as the only source of the saved state for the
        // resumed call.
        return owner.loadStandardOutrights(null, this)
    }
}
