package app.deposit

import java.util.concurrent.atomic.AtomicReference

/** Told by the saved-card delete dialog (SecureCardDeleteDialog) that the card is gone. */
fun interface CardSelectedCallback {
    fun onCardDeleted(deleted: AtomicReference<Unit>)
}
