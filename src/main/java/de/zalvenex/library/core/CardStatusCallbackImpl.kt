/*
 * Adapts the core's card status events to plain lambdas. Each handler logs its event and then
 * calls the matching lambda, logging at warn for a blocked or wrong card, error for deactivation,
 * and info otherwise.
 */
package de.zalvenex.library.core

import de.zalvenex.eid.core.api.callbacks.CardStatusCallback
import de.zalvenex.library.LogUtil

internal class CardStatusCallbackImpl(
    private val cardLostCallback: () -> Unit,
    private val cardFoundCallback: () -> Unit,
    private val wrongCardCallback: () -> Unit,
    private val cardBlockedCallback: () -> Unit,
    private val cardDeactivatedCallback: () -> Unit,
    private val waitingForCardCallback: (() -> Unit)? = null
    ) : CardStatusCallback {

    private val logger = LogUtil.getLogger(CardStatusCallbackImpl::class.java)

    override fun onCardBlocked() {
        logger.warn("onCardBlocked")
        // The log line comes first, so the event is recorded even if the lambda throws.
        cardBlockedCallback.invoke()
    }

    override fun onCardDeactivated() {
        logger.error("onCardDeactivated")
        cardDeactivatedCallback.invoke()
    }

    override fun onCardFound() {
        logger.info("onCardFound")
        cardFoundCallback.invoke()
    }

    override fun onCardLost() {
        logger.info("onEidCardLost")
        cardLostCallback.invoke()
    }

    override fun onWaitingForCard() {
        logger.info("onWaitingForCard")
        waitingForCardCallback?.invoke()
    }

    override fun onWrongCard() {
        logger.warn("onWrongCard")
        wrongCardCallback.invoke()
    }
}
