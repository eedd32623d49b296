package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import be.evvaria.meridianbet.core.modelui.missions.MissionHistoryReportUI

/** ResultViewModel's and PaymentViewModel's names of [UiActionHandler] (kinds 2 and 5: their switches). */
typealias ResultSwitchMapper = UiActionHandler
typealias LiveDataTransform = UiActionHandler

/** UiActionHandler kind 13's name of the missions history rows. */
typealias MissionsHistoryUI = MissionHistoryReportUI

/** A switch whose sources a [UiActionHandler] kind builds (kinds 0 to 6 answer a LiveData). */
@Suppress("UNCHECKED_CAST")
fun <X> LiveData<X>.switchMap(transform: UiActionHandler): LiveData<Any?> = switchMap { value: X -> transform(value) as LiveData<Any?> }

/**
 * UiActionHandler's `liveData` (imported under that name): over a block whose receiver is typed Any? (SuspendLiveDataBlock,
 * CoroutineSwitchLambda), run with the LiveDataScope; its values are Any?.
 */
fun handlerLiveData(block: suspend (Any?) -> Unit): LiveData<Any?> = liveData<Any?> { block(this) }

/** The same over a CasinoLiveDataSource block (kind 0, the casino sections), whose values are Any?. */
fun handlerLiveData(block: app.channel.CasinoLiveDataSource): LiveData<Any?> = liveData<Any?> { block(this) }
