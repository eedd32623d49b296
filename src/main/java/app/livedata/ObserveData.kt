package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.observers.observeWithoutSnackBar
import resource.Resource

/**
 * The sport page's observer of the data of a request's results through their LiveData: a failure goes only to [onError] (none: it
 * is dropped; a guest's favourites, which the server refuses without a login, show nothing).
 */
fun <T> LifecycleOwner.observeDataTroughLiveData(
    liveData: LiveData<out Resource<T>?>,
    onDataLoaded: (T) -> Any?,
    onError: (Any?) -> Any? = {},
) = observeWithoutSnackBar(liveData, onDataLoaded, onError)
