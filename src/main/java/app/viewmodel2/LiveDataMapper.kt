/*
 * Turns a switchMap input into a new liveData whose block is chosen by targetGaID: each id casts
 * the input to the type its task expects and passes the view model with a fixed kind number.
 */
package app.viewmodel2

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue

class LiveDataMapper(private val view: GalveBexViewModel,
    private val targetGaID: Int) : Function1<Any?, Any?>{override fun invoke(p1:Any?):Any? = when(targetGaID) {0 -> liveData(block = ValueTask(view, p1 as GetKenoOtherGamesValue, null, 23))

    1 -> liveData(block = RaceTask(view, p1 as Long, null, 0))

    // The input must be Unit here, or the cast fails.
    2 -> liveData(block = ValueTask(view, p1 as Unit, null, 24))

    3 -> liveData(block = RaceTask(view, p1 as Long, null, 1))

    4 -> liveData(block = RaceTask(view, p1 as Long, null, 2))

    5 -> liveData(block = ValueTask(view, p1 as List<*>, null, 27))

    // Kind 11 takes no input: the value passed in is ignored.
    6 -> liveData(block = ViewModelTask(view, null, 11))

    7 -> liveData(block = ValueTask(view, p1 as GetNextEventValue, null, 26))

    // Any id outside 0 to 8 falls to the last branch, which expects GetSelectionsByEventIdValue.
    8 -> liveData(block = RaceTask(view, p1 as Long, null, 3))

    else -> liveData(block = ValueTask(view, p1 as GetSelectionsByEventIdValue, null, 25))
}
}
