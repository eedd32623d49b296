/*
 * Holds the state for a casino sections screen. It keeps three data sources passed in at
 * construction and a LiveData slot for regions. It also keeps Compose state for the region list,
 * which starts empty, and for the event filters, which start from the shared default filter set.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import filters.DefaultFilters
import app.casino.CasinoDataSource
import androidx.compose.runtime.mutableStateOf

class CasinoSectionsViewModel(
    val regionRepo: CasinoDataSource,
    val userRepo: CasinoDataSource,
    val sessionRepo: CasinoDataSource
) :
    ViewModel() {

    val regions = MutableLiveData<Any?>()

    init {
        // State created without being kept.
        mutableStateOf(listOf<Any>())
    }

    val regionsState = mutableStateOf(listOf<Any>())
    val eventsState = mutableStateOf(DefaultFilters.filters)

    /**
     * Lets outside code run the ViewModel's onCleared cleanup directly, rather than only through
     * the framework.
     */
    fun clearViewModel() {
        super.onCleared()
    }

    init {
        MutableLiveData<Any?>().switchMap(
            UiActionHandler(this@CasinoSectionsViewModel, 0)
        )
    }
}
