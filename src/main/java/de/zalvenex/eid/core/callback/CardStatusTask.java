/*
 * Calls exactly one method of a card status callback, picked by an integer kind fixed at
 * construction: 0 to 4 map to wrong card, lost, found, deactivated and waiting for card, and every
 * other value, 5 and negatives included, reports the card as blocked.
 */
package de.zalvenex.eid.core.callback;

import de.zalvenex.eid.core.api.callbacks.CardStatusCallback;

public final class CardStatusTask implements Runnable {
    public final int kind;
    public final CardStatusCallback callback;

    public CardStatusTask(final CardStatusCallback callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The default branch is listed first but is still chosen only when no numbered case
            // matches.
            default: {
                this.callback.onCardBlocked();
                return;
            }
            case 0: {
                this.callback.onWrongCard();
                return;
            }
            case 1: {
                this.callback.onCardLost();
                return;
            }
            case 2: {
                this.callback.onCardFound();
                return;
            }
            case 3: {
                this.callback.onCardDeactivated();
                return;
            }
            case 4: {
                this.callback.onWaitingForCard();
            }
        }
    }
}
