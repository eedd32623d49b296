package app.galviren

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI

/** Base of SecureCardAdapter's rows: every holder it creates binds an AllSecureCardUI. */
abstract class CardViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: AllSecureCardUI)
}
