package diff

import androidx.recyclerview.widget.DiffUtil
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForBonusAccountItem

/**
 * One DiffUtil.ItemCallback for many lists (callers name it diff./diffcallbacks./fl.DiffItemCallback);
 * [kind] picks the row model the list holds. Kinds written so far: 3 = bonus-constraint rows
 * (BonusConstraintsAdapter), identified by their rule title. Other callers' kinds (2, 5, 6, 7, 8,
 * 14, 17, 21, 23, 24) are still to add.
 */
class DiffItemCallback<T : Any>(val kind: Int) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when (kind) {
            3 -> (oldItem as BonusConstrainsForBonusAccountItem).title == (newItem as BonusConstrainsForBonusAccountItem).title
            else -> throw IllegalStateException("DiffItemCallback kind $kind has no case yet")
        }
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when (kind) {
            3 -> (oldItem as BonusConstrainsForBonusAccountItem) == (newItem as BonusConstrainsForBonusAccountItem)
            else -> throw IllegalStateException("DiffItemCallback kind $kind has no case yet")
        }
    }
}
