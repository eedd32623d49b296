package app.viewmodel

import app.viewmodel2.MainViewModel3
import kotlinx.coroutines.flow.FlowCollector

/** The casino sections' view model as PaymentHostFragment kind 5 reads it: MainViewModel3, whose regionsState holds a page's sections. */
typealias CasinoSectionsViewModel = MainViewModel3

/** Kind 5's use case: the view model's casino source (its stored sections by page). */
val MainViewModel3.casinoUseCase get() = regionRepo

/** A page's stored sections as kind 5 collects them (kind 0: into regionsState, as ExploreScreen reads them). */
class SectionFlowCollector(val viewModel: MainViewModel3, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        viewModel.regionsState.value = value as List<Any>
    }
}
