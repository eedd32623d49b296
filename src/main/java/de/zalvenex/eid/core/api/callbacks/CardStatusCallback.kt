package de.zalvenex.eid.core.api.callbacks

/**
 * Card events of the eID core, reported while a card is read.
 */
interface CardStatusCallback {
    fun onCardBlocked()
    fun onCardDeactivated()
    fun onCardFound()
    fun onCardLost()
    fun onWaitingForCard()
    fun onWrongCard()
}
