package app.viewmodel2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

/** A LiveData whose value Compose follows where a composable reads it (CasinoSectionsContent reads the sections' value as it draws). */
class SnapshotLiveData<T>(initial: T) : MutableLiveData<T>(initial) {
    private val state = mutableStateOf(initial)

    override fun getValue(): T? = state.value

    override fun setValue(value: T) {
        super.setValue(value)
        state.value = value
    }
}

/** The lobby's page view model under the names the lobby's sections give it (CasinoSectionsContent, CasinoSections). */
typealias CasinoSectionsSource = CasinoViewModel
typealias SectionTracker = CasinoViewModel
