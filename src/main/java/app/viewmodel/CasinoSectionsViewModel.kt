package app.viewmodel

import app.viewmodel2.CasinoSectionsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Kind 5's use case: the view model's casino source (its stored sections by page). */
val CasinoSectionsViewModel.casinoUseCase get() = regionRepo

/** A page's stored sections as kind 5 collects them (kind 0: into regionsState, as ExploreScreen reads them). */
class SectionFlowCollector(val viewModel: CasinoSectionsViewModel, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        viewModel.regionsState.value = value as List<Any>
    }
}
