/*
 * Tells RecyclerView's DiffUtil whether two list entries are the same item and whether their
 * contents changed, for one of many UI model types picked by the integer given at construction.
 * areItemsTheSame mostly matches on an identifier field (id, uuid or transactionId).
 * areContentsTheSame mostly compares whole objects with == or a type's own eq method. Both methods
 * cast each argument to the type chosen by itemType, so handing this callback a list of a
 * different model type throws ClassCastException on the first comparison.
 */
package adapter.diff

import androidx.recyclerview.widget.DiffUtil

import be.evvaria.meridianbet.core.api.dto.response.GarreLinGame
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.DonatorsUI
import be.evvaria.meridianbet.core.modelui.GameUI
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import be.evvaria.meridianbet.core.modelui.VirtualGamesUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import be.evvaria.meridianbet.core.modelui.missions.MissionHistoryReportUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGame

/**
 * itemType fixes the model type for the whole lifetime of the callback: 0 to 17 each map to one
 * type below, and any other value falls through to VirtualGamesUI, so one instance serves a single
 * kind of list.
 */
class UiDiffCallback(
    @JvmField val itemType: Int
) : DiffUtil.ItemCallback<Any>() {

    /**
     * Decides identity. Where a branch uses full == instead of an id, any field change makes
     * DiffUtil treat the entry as a removal plus an insertion rather than an in-place change.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (itemType) {
            0 -> {
                (oldItem as GameUI).id == (newItem as GameUI).id
            }

            1 -> {
                (oldItem as UniversalAutocompleteUI).id == (newItem as UniversalAutocompleteUI).id
            }

            2 -> {
                (oldItem as PaymentMethodUI).id == (newItem as PaymentMethodUI).id
            }

            // Full equality serves as identity here, so an edited report is never seen as changed,
            // only replaced; areContentsTheSame then always agrees for pairs that reach it.
            3 -> {
                (oldItem as MissionHistoryReportUI) == (newItem as MissionHistoryReportUI)
            }

            4 -> {
                (oldItem as CasinoPromotionProgressUI).uuid == (newItem as CasinoPromotionProgressUI).uuid
            }

            5 -> {
                (oldItem as CasinoTransferUI).transactionId == (newItem as CasinoTransferUI).transactionId
            }

            6 -> {
                (oldItem as MyAccountRowUI) == (newItem as MyAccountRowUI)
            }

            7 -> {
                (oldItem as AccountTransferUI).transactionId == (newItem as AccountTransferUI).transactionId
            }

            8 -> {
                (oldItem as ExclusionLimitUI).id == (newItem as ExclusionLimitUI).id
            }

            9 -> {
                (oldItem as ChooseTimeUI).id == (newItem as ChooseTimeUI).id
            }

            10 -> {
                (oldItem as MissionsPerCategoryUI).id == (newItem as MissionsPerCategoryUI).id
            }

            11 -> {
                (oldItem as MissionAwardsPerTypeUI).id == (newItem as MissionAwardsPerTypeUI).id
            }

            12 -> {
                (oldItem as QuickCasinoGame).id == (newItem as QuickCasinoGame).id
            }

            13 -> {
                (oldItem as DonationUI).id == (newItem as DonationUI).id
            }

            14 -> {
                (oldItem as DonatorsUI).id == (newItem as DonatorsUI).id
            }
            15 -> {
                (oldItem as ChooseUserAccountUI).uuid == (newItem as ChooseUserAccountUI).uuid
            }

            16 -> {
                (oldItem as GarreLinGame).id == (newItem as GarreLinGame).id
            }

            // After the as-cast, oldItem and newItem are smart-cast to NotificationsUI, which is
            // why .status compiles without a second cast. Because status is part of identity, a
            // notification whose status changes counts as a different item and is removed and
            // re-inserted.
            17 -> {
                (oldItem as NotificationsUI).id == (newItem as NotificationsUI).id && oldItem.status == newItem.status
            }

            else -> {
                (oldItem as VirtualGamesUI) == (newItem as VirtualGamesUI)
            }
        }
    }

    /**
     * DiffUtil only calls this for pairs that areItemsTheSame accepted; returning true means the
     * existing row is kept without rebinding.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (itemType) {
            0 -> {
                (oldItem as GameUI) == (newItem as GameUI)
            }

            1 -> {
                (oldItem as UniversalAutocompleteUI) == (newItem as UniversalAutocompleteUI)
            }

            2 -> {
                (oldItem as PaymentMethodUI) == (newItem as PaymentMethodUI)
            }

            3 -> {
                (oldItem as MissionHistoryReportUI) == (newItem as MissionHistoryReportUI)
            }

            // Uses the type's own eq method rather than ==, so the fields that trigger a rebind
            // are whichever ones eq checks, not those in equals.
            4 -> {
                (oldItem as CasinoPromotionProgressUI).eq(newItem as CasinoPromotionProgressUI)
            }

            5 -> {
                (oldItem as CasinoTransferUI) == (newItem as CasinoTransferUI)
            }

            6 -> {
                (oldItem as MyAccountRowUI) == (newItem as MyAccountRowUI)
            }

            7 -> {
                (oldItem as AccountTransferUI) == (newItem as AccountTransferUI)
            }

            8 -> {
                (oldItem as ExclusionLimitUI) == (newItem as ExclusionLimitUI)
            }

            9 -> {
                (oldItem as ChooseTimeUI) == (newItem as ChooseTimeUI)
            }

            10 -> {
                (oldItem as MissionsPerCategoryUI) == (newItem as MissionsPerCategoryUI)
            }

            11 -> {
                (oldItem as MissionAwardsPerTypeUI) == (newItem as MissionAwardsPerTypeUI)
            }

            // As with case 4, the eq method, not equals, decides whether the row is rebound.
            12 -> {
                (oldItem as QuickCasinoGame).eq(newItem as QuickCasinoGame)
            }

            13 -> {
                (oldItem as DonationUI) == (newItem as DonationUI)
            }

            14 -> {
                (oldItem as DonatorsUI) == (newItem as DonatorsUI)
            }

            15 -> {
                (oldItem as ChooseUserAccountUI) == (newItem as ChooseUserAccountUI)
            }

            // Only the id is compared, so other GarreLinGame fields changing while the id stays
            // the same never rebind the row.
            16 -> {
                (oldItem as GarreLinGame).id == (newItem as GarreLinGame).id
            }

            // Repeats the identity test exactly, so for any pair that already passed
            // areItemsTheSame this returns true, and changes to other NotificationsUI fields never
            // rebind the row.
            17 -> {
                (oldItem as NotificationsUI).id == (newItem as NotificationsUI).id && oldItem.status == newItem.status
            }

            else -> {
                (oldItem as VirtualGamesUI) == (newItem as VirtualGamesUI)
            }
        }
    }
}
