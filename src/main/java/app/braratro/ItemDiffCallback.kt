/*
 * Supplies the RecyclerView DiffUtil rules for many lists, with the type given at construction
 * choosing which item model both items are cast to and how they are compared. areItemsTheSame
 * decides whether two entries are the same item, mostly by a key field such as an id, uuid,
 * panToken or iso3. DiffUtil calls areContentsTheSame only for pairs that passed that test, to
 * decide whether the row must be rebound, mostly through whole-object == or the model's eq method.
 * Each branch casts both items unchecked, so a list whose elements don't match type throws
 * ClassCastException during diffing. Any type above 28, and any negative one, falls back to the
 * AutocompleteUI rule that type 26 uses.
 */
package app.braratro

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import be.evvaria.meridianbet.core.api.dto.request.betbuilder.BetBuilderRequest
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TopSportsUI
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import be.evvaria.meridianbet.core.modelui.VivaNativeCardUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.BraraTroUI

// [type] selects which item model the callback compares.
class ItemDiffCallback(val type: Int) :
    DiffUtil.ItemCallback<Any>() {

    /**
     * Returning true for two entries makes DiffUtil treat them as one item that moved or changed,
     * and false makes it a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): kotlin.Boolean {
        return when (type) {
            0 -> (oldItem as BraraTroUI).braraTroId == (newItem as BraraTroUI).braraTroId
            1 -> (oldItem as NavigationUI).uuid == (newItem as NavigationUI).uuid
            2 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
            // Whole-object == here, as in types 4, 7, 13, 21, 26 and 28, means any field change
            // counts as a different item, so the row is replaced, not updated in place.
            3 -> (oldItem as HomeCasinoCategoryUI) == (newItem as HomeCasinoCategoryUI)
            4 -> (oldItem as HomeCasinoGameUI) == (newItem as HomeCasinoGameUI)
            // TopSportsUI uses eq in both methods, so a pair that matches as the same item is
            // always reported unchanged.
            5 -> (oldItem as TopSportsUI).eq(newItem as TopSportsUI)
            6 -> (oldItem as BetShopUI).betShopId == (newItem as BetShopUI).betShopId
            7 -> (oldItem as GalveBexSelectionsUI) == (newItem as GalveBexSelectionsUI)
            8 -> (oldItem as GalveBexModelUI).id() == (newItem as GalveBexModelUI).id()
            9 -> (oldItem as GalveBexResultsUI).eventId == (newItem as GalveBexResultsUI).eventId
            10 -> (oldItem as BankAccountUI).bankAccountId == (newItem as BankAccountUI).bankAccountId
            // Types 10 and 11 use identical rules, as do 14 and 15, 1 and 19, 2 and 22, and 17 and
            // 20.
            11 -> (oldItem as BankAccountUI).bankAccountId == (newItem as BankAccountUI).bankAccountId
            12 -> (oldItem as BankConfigItemUI).id == (newItem as BankConfigItemUI).id
            13 -> (oldItem as KenoBallUI) == (newItem as KenoBallUI)
            14 -> (oldItem as MonriCardUI).panToken == (newItem as MonriCardUI).panToken
            15 -> (oldItem as MonriCardUI).panToken == (newItem as MonriCardUI).panToken
            16 -> (oldItem as AllSecureCardUI).referenceUuid == (newItem as AllSecureCardUI).referenceUuid
            17 -> (oldItem as String) == (newItem as String)
            // LanguageUI is compared only by language in both methods, so changes to its other
            // fields never trigger a rebind.
            18 -> (oldItem as LanguageUI).language == (newItem as LanguageUI).language
            19 -> (oldItem as NavigationUI).uuid == (newItem as NavigationUI).uuid
            20 -> (oldItem as String) == (newItem as String)
            21 -> (oldItem as BottomBarItemUI) == (newItem as BottomBarItemUI)
            22 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
            23 -> (oldItem as SportUI).id == (newItem as SportUI).id
            24 -> (oldItem as BetBuilderRequest).id == (newItem as BetBuilderRequest).id
            25 -> (oldItem as VivaNativeCardUI).id == (newItem as VivaNativeCardUI).id
            26 -> (oldItem as AutocompleteUI) == (newItem as AutocompleteUI)
            // Countries match by iso3, while content compares only name, e.g. iso3 "ABC" renamed
            // from one name to another is one item with changed content and gets rebound.
            27 -> (oldItem as AllowedCountriesModel).iso3 == (newItem as AllowedCountriesModel).iso3
            28 -> (oldItem as DefaultEditTextUI) == (newItem as DefaultEditTextUI)
            else -> (oldItem as AutocompleteUI) == (newItem as AutocompleteUI)
        }
    }

    /**
     * The lint suppression covers == on Any-typed items, which is structural only for models that
     * define equals, such as data classes, and reference identity otherwise.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): kotlin.Boolean {
        // Several types pair a key in areItemsTheSame with full equality here, e.g. BetShopUI
        // matches by betShopId, and any other field change then rebinds the row.
        return when (type) {
            // Content for types 0, 1, 2, 8, 19 and 22 depends on each model's own eq method.
            0 -> (oldItem as BraraTroUI).eq(newItem as BraraTroUI)
            1 -> (oldItem as NavigationUI).eq(newItem as NavigationUI)
            2 -> (oldItem as EventUI).eq(newItem as EventUI)
            3 -> (oldItem as HomeCasinoCategoryUI) == (newItem as HomeCasinoCategoryUI)
            4 -> (oldItem as HomeCasinoGameUI) == (newItem as HomeCasinoGameUI)
            5 -> (oldItem as TopSportsUI).eq(newItem as TopSportsUI)
            6 -> (oldItem as BetShopUI) == (newItem as BetShopUI)
            7 -> (oldItem as GalveBexSelectionsUI) == (newItem as GalveBexSelectionsUI)
            8 -> (oldItem as GalveBexModelUI).eq(newItem as GalveBexModelUI)
            9 -> (oldItem as GalveBexResultsUI) == (newItem as GalveBexResultsUI)
            10 -> (oldItem as BankAccountUI) == (newItem as BankAccountUI)
            11 -> (oldItem as BankAccountUI) == (newItem as BankAccountUI)
            12 -> (oldItem as BankConfigItemUI) == (newItem as BankConfigItemUI)
            13 -> (oldItem as KenoBallUI) == (newItem as KenoBallUI)
            14 -> (oldItem as MonriCardUI) == (newItem as MonriCardUI)
            15 -> (oldItem as MonriCardUI) == (newItem as MonriCardUI)
            16 -> (oldItem as AllSecureCardUI) == (newItem as AllSecureCardUI)
            17 -> (oldItem as String) == (newItem as String)
            18 -> (oldItem as LanguageUI).language == (newItem as LanguageUI).language
            19 -> (oldItem as NavigationUI).eq(newItem as NavigationUI)
            20 -> (oldItem as String) == (newItem as String)
            21 -> (oldItem as BottomBarItemUI) == (newItem as BottomBarItemUI)
            22 -> (oldItem as EventUI).eq(newItem as EventUI)
            23 -> (oldItem as SportUI) == (newItem as SportUI)
            24 -> (oldItem as BetBuilderRequest) == (newItem as BetBuilderRequest)
            25 -> (oldItem as VivaNativeCardUI) == (newItem as VivaNativeCardUI)
            26 -> (oldItem as AutocompleteUI) == (newItem as AutocompleteUI)
            // Only name is compared, so other country fields changing leaves the row as it is.
            27 -> (oldItem as AllowedCountriesModel).name == (newItem as AllowedCountriesModel).name
            28 -> (oldItem as DefaultEditTextUI) == (newItem as DefaultEditTextUI)
            else -> (oldItem as AutocompleteUI) == (newItem as AutocompleteUI)
        }
    }
}
