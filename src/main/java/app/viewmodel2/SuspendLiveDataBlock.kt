package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue
import kotlin.coroutines.Continuation
import resource.Resource
import result.Success

/**
 * Coroutines that the screens' listeners launch on a view model's scope, and `liveData` blocks of the view models' switches
 * (UiActionHandler), one [kind] each. Kind 12 (SubmitClickListener): the answered account deactivation questionnaire is sent
 * ([arg] its answers, [text] the deactivation message on screen). As a `liveData` block (the four-argument form, the receiver its
 * LiveDataScope): kind 8 (UiActionHandler 3) reloads the missions and answers a success as soon as the load is launched; kind 13
 * (UiActionHandler 5, PaymentViewModel's switchedLive) the regions of the posted GetRegionsBySportValue's sport (the match
 * screen's region strip, EventDetailAction posts it as regionsRequest), as the competitions list's region rows.
 */
class SuspendLiveDataBlock(
    private val target: Any?,
    private val arg: Any?,
    private val text: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    constructor(target: Any?, arg: Any?, completion: Continuation<*>?, kind: Int) : this(target, arg, null, completion, kind)

    /** The form GalveBexObserver launches kind 28 with (its last argument unused). */
    constructor(target: Any?, arg: Any?, text: Any?, completion: Continuation<*>?, kind: Int, unused: Boolean) : this(target, arg, text, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            8 -> {
                (target as MissionsViewModel).load()
                (receiver as LiveDataScope<Any?>).emit(Resource(Success(Unit)))
            }
            // The race screen's race [arg] (of subtype [text]) selected: its id posted to the virtual games' selectedId.
            28 -> (target as GalveBexViewModel).selectedId.postValue((arg as be.evvaria.meridianbet.core.modelui.GalveBexUI).id)
            12 -> (target as AccountDeactivationViewModel).deactivate(arg as List<QuestionnaireValue>)
            13 -> {
                val sportId = (arg as GetRegionsBySportValue).sportId
                (receiver as LiveDataScope<Any?>).emit(
                    Resource((target as PaymentViewModel).bonusManager.getStandardRegions(GetStandardRegionsValue(sportId, emptyList<Long>(), false, false, false)))
                )
            }
        }
    }
}
