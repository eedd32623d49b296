package app.viewmodel2

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue

/**
 * Turns a request value into a LiveData built by a coroutine task chosen by targetGaID. The cast
 * has to match the type posted to that source, or invoke throws ClassCastException. Ids 1 to 8 and
 * the last one are in LiveDataMapperJobs.kt, left out.
 */
class LiveDataMapper(private val view: GalveBexViewModel,
    private val targetGaID: Int) : Function1<Any?, Any?>{override fun invoke(p1:Any?):Any? = when(targetGaID) {0 -> liveData<Any?>(block = ValueTask(view, p1 as GetKenoOtherGamesValue, null, 23))

    else -> throw IllegalArgumentException(targetGaID.toString())
}
}
