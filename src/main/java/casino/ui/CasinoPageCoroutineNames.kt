package casino.ui

import app.menu.ItemVisibilityController
import app.viewmodel2.CasinoCategoryTracker
import app.viewmodel2.DepositWithdrawViewModel
import app.viewmodel2.call
import auth.EmitSourceHost
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.usecase.model.AddSelectedProvidersIdsValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import be.evvaria.meridianbet.core.usecase.model.PaymentWithdrawLocationValue
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import result.map
import validation.ValidationInputs
import viewmodel.CasinoPageViewModel

/* The names CasinoPageCoroutine's kinds call, written from their uses. */

/** Kind 0's selection: the chosen page (its place [label] on the strip, its id [pageId]) becomes the casino screen's page. */
class PageSelectionCoroutine(val label: Int, val pageId: Int, val inputs: ValidationInputs, val viewModel: CasinoPageViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.indexState.value = label
        viewModel.setSelectedCasinoPageId(pageId)
    }
}

/** Kind 1: [isPagePlaceholderPage] in the form the kind calls it. */
fun CasinoPageUI.isPagePlaceholderPage() = isPagePlaceholderPage

/** Kind 5's providers as the kind hands them (ids as Int). */
fun AddSelectedProvidersIdsValue(pageId: Int, selectedProvidersIds: List<Int>) =
    AddSelectedProvidersIdsValue(pageId, selectedProvidersIds.map { it.toLong() })

/** Kind 5's source on the category tracker (the one its loadProviders reads the page's chosen providers from). */
val CasinoCategoryTracker.casinoDataSource get() = categorySource

/** Kind 7: the page's menu item selected (the item of menu id [GetSelectedItemValue.id]). */
suspend fun ItemVisibilityController.changeItemVisibility(value: GetSelectedItemValue) = selectItem(value)

/** Kind 8's use case: the payment repository's calls; a withdrawal at a location goes as a withdrawal with the location. */
val DepositWithdrawViewModel.withdrawUseCase get() = accountRepository.local

suspend fun EmitSourceHost.withdrawPayment(value: PaymentWithdrawLocationValue) = call {
    arenaApi.withdraw(JsonObject().apply {
        addProperty("methodId", value.methodId)
        addProperty("location", value.location)
    })
}.map { it?.payload }

/** The last kind's use case: the check that no value of the form is empty (as payFenretia checks it). */
val DepositWithdrawViewModel.tokenUseCase get() = app.sync.ValidationHandler(0)
