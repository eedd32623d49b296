package app.viewmodel2

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue

/**
 * LiveDataMapper's other ids (GalveBexViewModel's race, next-event and selection sources): their liveData bodies
 * (ValueTask kinds 24-27, RaceTask 0-3 and ViewModelTask 11 over GalveBexViewModel) are in no file, and no screen in the
 * build shows these races. Left out; each goes back into LiveDataMapper.kt as its body is found.
 */
class LiveDataMapperJobs(private val view: GalveBexViewModel,
    private val targetGaID: Int) : Function1<Any?, Any?>{override fun invoke(p1:Any?):Any? = when(targetGaID) {

    // Ids 1, 3, 4 and 8 expect a Long and run RaceTask with variants 0 to 3.
    1 -> liveData(block = RaceTask(view, p1 as Long, null, 0))

    2 -> liveData(block = ValueTask(view, p1 as Unit, null, 24))

    3 -> liveData(block = RaceTask(view, p1 as Long, null, 1))

    4 -> liveData(block = RaceTask(view, p1 as Long, null, 2))

    5 -> liveData(block = ValueTask(view, p1 as List<*>, null, 27))

    6 -> liveData(block = ViewModelTask(view, null, 11))

    7 -> liveData(block = ValueTask(view, p1 as GetNextEventValue, null, 26))

    8 -> liveData(block = RaceTask(view, p1 as Long, null, 3))

    else -> liveData(block = ValueTask(view, p1 as GetSelectionsByEventIdValue, null, 25))
}
}
