/*
 * Binds one saved card row. Taps on the select area and on the delete button hand the item to the
 * adapter's select or delete listener. The card icon is loaded from the card type, and the
 * selection icon is on only when the item's uuid equals adapter.selectedUuid.
 */
package app.galviren

import app.viewbinding.LeagueOutrightItemBinding
import app.ui2.CardIconLoader
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI

class SelectableCardViewHolder(val adapter: SecureCardAdapter, val binding: LeagueOutrightItemBinding) : CardViewHolder(binding) {
    override fun bind(item: AllSecureCardUI) {
        binding.selectArea.setOnClickListener {
            adapter.onSelectListener.onSecureCardItemClick(item)
        }
        binding.deleteButton.setOnClickListener {
            adapter.onDeleteListener.onSecureCardItemClick(item)
        }
        val selectedCardIcon = binding.cardTypeIcon
        CardIconLoader.load(item.cardType, selectedCardIcon)
        binding.cardDisplayText.text = item.display()
        // The selected state is read only at bind time. Changing adapter.selectedUuid therefore
        // does not redraw a row until that row is bound again.
        binding.selectIcon.setImageResource(if (item.referenceUuid == adapter.selectedUuid) R.drawable.select_card_on else R.drawable.select_card_off)
    }
}
