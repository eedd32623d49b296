/*
 * Runs a PIN unblocking process against an eID card with a PUK and turns the core's events into
 * calls on the caller's UnblockerCallback. unblock stores that callback and builds three adapter
 * callbacks from it. It then configures and starts a core process that uses those adapters, and
 * stop halts that process. The adapter fields are rebuilt on every unblock call, so each run gets
 * new callbacks.
 */
package de.zalvenex.library.api.unblock

import android.app.Activity
import de.zalvenex.eid.callback.CallbackDispatcher
import de.zalvenex.eid.core.api.FactoryProvider
import de.zalvenex.eid.core.api.callbacks.ResultCallback
import de.zalvenex.eid.core.api.passwords.PinUnblockingKey
import de.zalvenex.eid.core.api.process.CoreProcess
import de.zalvenex.library.LogUtil
import de.zalvenex.library.api.core.CardProviderFactory
import de.zalvenex.library.api.core.EidCoreCommunicator
import de.zalvenex.library.api.core.SecretGenerator
import de.zalvenex.library.api.core.UnblockPasswordCallbackImpl
import de.zalvenex.library.api.di.GlobalKodein
import de.zalvenex.library.core.CardStatusCallbackImpl
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.instance

internal class UnblockerImpl() : Unblocker, DIAware {

    /**
     * Dependencies declared with by instance() are resolved lazily from this container when first
     * read.
     */
    override val di: DI = GlobalKodein.kodein
    private val callbackDispatcher: CallbackDispatcher by instance()
    /**
     * These fields are set by init and then read when the core process is built. They stay null
     * until unblock runs.
     */
    internal var resultCallback: ResultCallback? = null
    internal var coreProcess: CoreProcess? = null
    internal var unblockPasswordCallback: UnblockPasswordCallbackImpl? = null
    internal var cardStatusCallback: CardStatusCallbackImpl? = null
    /**
     * Assigned first in unblock, so it is set before any adapter lambda that reads it can be
     * created.
     */
    private lateinit var unblockerCallback: UnblockerCallback

    private val logger = LogUtil.getLogger(UnblockerImpl::class.java)

    private val cardProviderFactory: CardProviderFactory by instance()

    /**
     * Must run before startCoreForUnblock, which hands these three fields to the process builder.
     * Otherwise the builder would get null or a previous run's callbacks.
     */
    private fun init(pinUnblockingKey: PinUnblockingKey) {
        initResultCallback()
        initUnblockPasswordCallback(pinUnblockingKey)
        initCardStatusCallback()
    }

    private fun initCardStatusCallback() {
        // Maps card events to client calls. A deactivated card also stops the process before the
        // termination is reported.
        cardStatusCallback = CardStatusCallbackImpl(
            cardLostCallback = {
                unblockerCallback.onEidCardLost()
            },
            cardFoundCallback = {
                unblockerCallback.onEidCardFound()
            },
            wrongCardCallback = {
                unblockerCallback.onEidCardCheckFailed(UnblockerCheckFailedReason.NO_EID_CARD)
            },
            cardBlockedCallback = {
            },
            cardDeactivatedCallback = {
                stop()
                unblockerCallback.onProcessTerminated(UnblockerTerminationReason.CARD_DEACTIVATED)
            }
        )
    }

    private fun initResultCallback() {
        resultCallback = object : ResultCallback {
            // No client callback fires here, so the caller is not notified through this path.
            override fun onStopped() {
                logger.warn("onStopped from core during Unbocker. no cb called.")
            }

            override fun onELNotSupported() {
                unblockerCallback.onProcessTerminated(UnblockerTerminationReason.EXTENDED_LENGTH_UNSUPPORTED)
            }

            override fun onError() {
                unblockerCallback.onProcessTerminated(UnblockerTerminationReason.GENERAL_ERROR)
            }

            override fun onSuccess() {
                unblockerCallback.onSuccess()
            }
        }
    }

    private fun initUnblockPasswordCallback(pinUnblockingKey: PinUnblockingKey) {
        // The first lambda stops the process and then reports a wrong PUK. The second lambda only
        // reports that the card was not blocked.
        unblockPasswordCallback =
            UnblockPasswordCallbackImpl(pinUnblockingKey, {
                stop()
                unblockerCallback.onPukWrong()
            }, {
                unblockerCallback.onEidCardNotBlocked()
            })
    }

    private fun startCoreForUnblock(activity: Activity, unblockerCallback: UnblockerCallback) {
        // If create returns null, let skips the block and no process is built or started. The
        // lambda passed in reports NFC_NOT_ACTIVE to the caller.
        cardProviderFactory.create(activity) {
            unblockerCallback.onProcessTerminated(UnblockerTerminationReason.NFC_NOT_ACTIVE)
        }?.let { cardProvider ->
            coreProcess = FactoryProvider.createProcessFactory().unblockPin()
                .config(EidCoreCommunicator.getCoreConfig(cardProvider))
                .unblockCallback(unblockPasswordCallback).cardProvider(cardProvider)
                .callbackDispatcher(callbackDispatcher).cardStatusCallback(cardStatusCallback)
                .resultCallback(resultCallback).passwordCallback(unblockPasswordCallback).build()

            // The same UnblockPasswordCallbackImpl instance is passed as both the unblock callback
            // and the password callback.
            coreProcess?.start()
        }
    }

    /**
     * Clears the password callback, so a later run needs init again, which unblock does before
     * starting.
     */
    override fun stop() {
        coreProcess?.stop()
        unblockPasswordCallback = null
    }

    /**
     * Order matters: set the client callback first, then build the adapters from the PUK digits,
     * then start the process that receives them.
     */
    override fun unblock(puk: Puk, activity: Activity, unblockerCallback: UnblockerCallback) {
        this.unblockerCallback = unblockerCallback
        init(SecretGenerator.pukFromIntArray(puk.puk))
        startCoreForUnblock(activity, unblockerCallback)
    }

    /**
     * No trigger is supplied for this DI context.
     */
    override val diTrigger: DITrigger?
        get() = null
}
