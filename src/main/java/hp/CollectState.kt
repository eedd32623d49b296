package hp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

/** A view model's live data as Compose state (null until its first value). */
@Composable
fun <T> collectState(liveData: LiveData<T>): State<T?> = liveData.observeAsState()
