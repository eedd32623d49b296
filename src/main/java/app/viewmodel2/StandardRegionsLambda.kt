/*
 * A coroutine block that fetches standard regions for one region id and passes the result through
 * postWrapped to a LiveData. The case number picks the manager, the toggles and the target
 * together. Case 0 uses the balance manager with the second and fourth toggles and posts to
 * dataLive. Any other value uses the bonus manager with the first and third toggles and posts to
 * successLive.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue
import kotlinx.coroutines.CoroutineScope

class StandardRegionsLambda(
    val viewModel: PaymentViewModel,
    val regionId: Long,
    val regions: List<*>,
    val addHeader: Boolean,
    val caseId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            // Toggle values are read when the block runs, not when it is built, so changes made
            // before launch are included.
            0 -> viewModel.balanceManager.getStandardRegions(
                GetStandardRegionsValue(
                    regionId,
                    regions,
                    addHeader,
                    viewModel.secondToggle.value,
                    viewModel.fourthToggle.value
                )
            ).postWrapped(viewModel.dataLive)

            else -> viewModel.bonusManager.getStandardRegions(
                GetStandardRegionsValue(
                    regionId,
                    regions,
                    addHeader,
                    viewModel.firstToggle.value,
                    viewModel.thirdToggle.value
                )
            ).postWrapped(viewModel.successLive)
        }
    }
}
