package dk

import android.view.View
import app.galviren.CardListener
import app.viewbinding.AllSecureChooseCardBinding
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI
import be.evvaria.meridianbet.shared.ui.view.widget.allsecure.AutocompleteChooseCardWidget

/** A saved AllSecure card (or the "new" row) handed to the card chooser's owner. */
typealias AllSecureCardCallback = (AllSecureCardUI) -> Unit

/** The chooser's "new card" (kind 0) and chosen-card (kind 1) rows: a tap opens or closes the list of cards. */
class CardActionListener(val binding: AllSecureChooseCardBinding, val widget: AutocompleteChooseCardWidget, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) = widget.toggleExpanded()
}

/**
 * The card list's row listeners: kind 0 selects the tapped card (and closes the list); kind 1 (the row's delete button) hands
 * the card to the chooser's onCardDelete.
 */
class CardSelectionListener(val widget: AutocompleteChooseCardWidget, val kind: Int) : CardListener {
    override fun onSecureCardItemClick(item: AllSecureCardUI) {
        if (kind == 0) widget.selectCard(item, true) else widget.onCardDelete?.invoke(item)
    }
}
