/*
 * Loads one page of casino games for a section at the given offset and page size and hands it to a
 * CasinoViewModel. caseIndex 0 through 9 collect a flow from the banner repository and pass each
 * emission to a numbered CasinoViewModelAction. Any other caseIndex makes one user store call with
 * the payload and posts the outcome to bannersLiveData.
 */
package app.viewmodel2

import app.casino3.CasinoViewModelAction
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesByProvidersValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import resource.Resource
import result.Success
import kotlinx.coroutines.CoroutineScope

class CasinoGamesFetchCoroutine(
    val viewModel: CasinoViewModel,
    val sectionId: Int,
    val offset: Int,
    val pageSize: Int,
    val caseIndex: Int,
    val payload: List<Any>? = null
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            in 0..9 -> {
                val flow =
                    viewModel.bannerRepository.getGamesBySectionId(
                        GetCasinoGamesBySectionIdValue(sectionId, offset, pageSize)
                    )
                // Cases 0..9 map to actions 5..14
                flow.collect { CasinoViewModelAction(viewModel, caseIndex + 5)(it) }
            }

            else -> {
                val value = viewModel.userStore.fetchGamesByProviders(
                    FetchCasinoGamesByProvidersValue(
                        sectionId, offset, pageSize, payload
                    )
                )
                // A Success has its data cast to a List and copied into a new Success before
                // posting; null data stays null, and data that is not a List throws a
                // ClassCastException.
                when (value) {
                    is Success<*> -> viewModel.bannersLiveData.postValue(
                        Resource(
                            Success(
                                data = value.data?.let { list -> (list as List<*>).toList() }
                            )
                        )
                    )

                    else -> value.postWrapped(viewModel.bannersLiveData)
                }
            }
        }
    }
}
