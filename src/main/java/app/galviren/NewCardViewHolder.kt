package app.galviren

import app.viewbinding.ActionButtonWidget
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI
import sport.ResourceNames

/** SecureCardAdapter's add-new-card row (referenceUuid "new"): a tap selects it like a saved card. */
class NewCardViewHolder(val adapter: SecureCardAdapter, val binding: ActionButtonWidget) : CardViewHolder(binding) {
    override fun bind(item: AllSecureCardUI) {
        binding.textViewName.text = ResourceNames.resolveResourceName(R.string.all_s_add_new, binding.root.context)
        binding.root.setOnClickListener { adapter.onSelectListener.onSecureCardItemClick(item) }
    }
}
