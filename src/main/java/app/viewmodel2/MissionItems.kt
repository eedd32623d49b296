package app.viewmodel2

import kotlinx.coroutines.flow.Flow

/** Where the missions of a request come from (CategoryEnum.key is the missions category of the endpoint). */
enum class CategoryEnum(val key: String) { Casino("casino") }

/** Tier list rows of MissionsViewModel.tierList besides the tiers, dates and periods: the loader row. */
class ProgressLoader

/** Tier list row: the missions title. */
class Title

/** Tier list row: the claim-reward row after the missions. */
class claimReward

/** Hands each value of [flow] to [block], in order, until the flow completes. */
suspend fun <T> collectResourceFlow(flow: Flow<T>, block: suspend (T) -> Unit) = flow.collect { block(it) }

/** The missions screens' name of [MissionsViewModel] (DI case 22 built it under this name: one class). */
typealias MissionsTiersViewModel = MissionsViewModel
