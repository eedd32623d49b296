/*
 * Runs one branch of unrelated suspend work chosen by caseIndex; each constructor stores that
 * branch number, the page id and up to two untyped arguments. invoke casts those arguments to the
 * types its branch expects, so callers must pair each caseIndex with matching argument types or a
 * ClassCastException follows. Branches either call a data source or use case with pageId and post
 * the result, or start further coroutines, some on GlobalScope so they outlive the scope passed
 * in. Only branch 7 uses that scope, and only branch 4 keeps a handle to what it starts.
 */
package casino.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.ViewModel
import be.evvaria.meridianbet.core.modelui.BetBuilderUI
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import be.evvaria.meridianbet.core.usecase.model.AddSelectedProvidersIdsValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.GenerateSingleUseTokenValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import be.evvaria.meridianbet.core.usecase.model.PaymentWithdrawLocationValue
import app.repository.BetBuilderViewModel
import app.casino.CasinoDataSource
import app.casino.CasinoNavigationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import app.viewbinding.PaymentProviderRowBinding
import app.singleevent.ui.ViewModelActionCoroutine
import app.sync.ArenaStreamEventsRepository
import validation.ValidationInputs
import viewmodel.CasinoPageViewModel
import app.viewmodel2.postWrapped
import app.viewmodel2.CasinoSectionsViewModel
import viewmodel.MenuViewModel
import app.viewmodel2.DepositWithdrawViewModel
import viewmodel.SectionTitleEffect
import app.viewmodel2.CasinoCategoryTracker

/**
 * Suspend block shared by several casino and payment screens; [caseIndex] selects the work that runs.
 */
class CasinoPageCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * Values 0 through 8 each have their own branch in invoke; every other value, negative ones
     * included, runs the single-use token branch.
     */
    val caseIndex: Int
    /**
     * First argument, whose expected type depends on caseIndex; it stays null when the viewModel
     * constructor is used.
     */
    var input: Any? = null
    /**
     * Second argument, cast per branch just like input.
     */
    val extra: Any?
    var label: Int = 0
    /**
     * Given to every branch as the id its work targets.
     */
    val pageId: Int

    /**
     * Always builds branch 0, so it takes no caseIndex.
     */
    constructor(label: Int, pageId: Int, inputs: ValidationInputs, viewModel: CasinoPageViewModel) {
        caseIndex = 0
        input = inputs
        extra = viewModel
        this.label = label
        this.pageId = pageId
    }

    /**
     * Leaves input null and sets only extra, which fits branches 6 and 7 because they read nothing
     * but extra.
     */
    constructor(viewModel: ViewModel, pageId: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        extra = viewModel
        this.pageId = pageId
    }

    constructor(input: Any?, pageId: Int, extra: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.input = input
        this.pageId = pageId
        this.extra = extra
    }

    /**
     * Same fields as the previous constructor; only the parameter order and the Serializable type
     * of extra differ.
     */
    constructor(input: Any?, extra: Serializable?, pageId: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.input = input
        this.extra = extra
        this.pageId = pageId
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val validation = input as ValidationInputs
                // -999999999 marks inputs without a value
                if (validation.value != -999999999) {
                    // The selection is handed to a new coroutine on the main dispatcher, and this
                    // call does not wait for it to finish.
                    val viewModel = extra as CasinoPageViewModel
                    GlobalScope.launch(
                        Dispatchers.Main,
                        block = PageSelectionCoroutine(label, pageId, validation, viewModel)
                    )
                }
            }
            1 -> {
                val pages = input as List<CasinoPageUI>
                // Skips scrolling when there are no pages, no pending request, or the list still
                // starts with a placeholder page, so a request made before real pages load stays
                // pending for a later call.
                if (pages.isNotEmpty() && ArenaStreamEventsRepository.pendingScroll != -1
                    && !pages[0].isPagePlaceholderPage()
                ) {
                    var index: Int? = null
                    // Takes the first page whose casinoPageId matches; for ids [5, 9, 12] and
                    // pageId 9 the target index is 1. With no match the pending value is left as
                    // it was.
                    for ((i, page) in pages.withIndex()) {
                        if (page.casinoPageId == pageId) {
                            index = i
                            break
                        }
                    }
                    if (index != null) {
                        val listState = extra as LazyListState
                        // the pending scroll is consumed only once
                        ArenaStreamEventsRepository.pendingScroll = -1
                        // Suspends until the scroll animation ends.
                        listState.animateScrollToItem(index)
                    }
                }
            }
            2 -> {
                val betBuilderViewModel = input as BetBuilderViewModel
                // A null odds value is submitted as 0.0.
                val odds = extra as Double?
                betBuilderViewModel.submitSelections(
                    BetBuilderUI(
                        odds ?: 0.0, pageId
                    )
                )
            }
            3 -> {
                val navigationUseCase = input as CasinoNavigationUseCase
                val model = navigationUseCase.dataSource as CasinoDataSource
                // The section fetch completes before the navigation items are walked.
                model.fetchSectionsByPage(FetchCasinoSectionsByPageValue(pageId))
                val navigationItems = extra as List<CasinoNavigationModel>
                for (navigation in navigationItems) {
                    // Each matching item across all navigation groups gets its own
                    // ViewModelActionCoroutine with action 3, and nothing waits for those jobs.
                    for (item in navigation.items.filter { it.casinoNavigationItemType == "PAGES" }) {
                        GlobalScope.launch(
                            block = ViewModelActionCoroutine(
                                navigationUseCase,
                                item,
                                3
                            )
                        )
                    }
                }
            }
            4 -> {
                // cancels the previous job before starting a new one in its place
                val jobRef = input as Ref.ObjectRef<Job?>
                val job = jobRef.element
                if (job != null) {
                    // cancelAndJoin suspends until the old job has fully completed, so the old and
                    // new provider rows never run at the same time.
                    job.cancelAndJoin()
                }
                jobRef.element = null
                val dispatcherType = extra as CoroutineDispatcher
                // The new job is stored back in the shared reference so the next run of this
                // branch can cancel it.
                jobRef.element = GlobalScope.launch(
                    Dispatchers.Main,
                    block = PaymentProviderRowBinding(
                        pageId,
                        dispatcherType
                    )
                )
            }
            5 -> {
                val dataSource = (input as CasinoCategoryTracker).casinoDataSource
                val addSelectedProviders = extra as List<Int>
                // The page id and the provider id list are passed through unchanged.
                dataSource.saveSelectedProviders(
                    AddSelectedProvidersIdsValue(
                        pageId, addSelectedProviders
                    )
                )
            }
            6 -> {
                val mainViewModel = extra as CasinoSectionsViewModel
                val code = mainViewModel.regions
                val repository = mainViewModel.userRepo
                val result = repository.fetchSectionsByPage(FetchCasinoSectionsByPageValue(pageId))
                // The fetch result is posted to the regions holder of the same view model.
                postWrapped(result, code)
            }
            7 -> {
                val layoutElement = extra as MenuViewModel
                // Each effect is joined before the next starts, so effect 0 finishes before effect
                // 1 and both before visibility changes; as children of scope they are cancelled
                // with it.
                scope.launch(block = SectionTitleEffect(layoutElement, 0)).join()
                scope.launch(block = SectionTitleEffect(layoutElement, 1)).join()
                layoutElement.itemController.changeItemVisibility(GetSelectedItemValue(pageId))
            }
            8 -> {
                val paymentViewModel = input as DepositWithdrawViewModel
                // extra must be a String here; it is sent together with pageId.
                val result = paymentViewModel.withdrawUseCase.withdrawPayment(
                    PaymentWithdrawLocationValue(extra as String, pageId)
                )
                postWrapped(result, paymentViewModel.withdrawLocation)
            }
            else -> {
                val paymentViewModel = input as DepositWithdrawViewModel
                val tokenUseCase = paymentViewModel.tokenUseCase
                val objectRef = extra as HashMap<String, String>
                // extra must be a String-to-String map; the result goes to singleUseToken, just as
                // branch 8 posts to withdrawLocation.
                val result = tokenUseCase.validateNonEmptyValues(GenerateSingleUseTokenValue(objectRef, pageId))
                postWrapped(result, paymentViewModel.singleUseToken)
            }
        }
    }
}
