package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import resource.Resource
import result.Result2

// Posts a call's result to a screen's live data wrapped in a Resource, as CodecUtils.postResource
// does; postValue lets the view model coroutines call it off the main thread. The view model code
// calls it in these three forms.

@Suppress("UNCHECKED_CAST")
fun postWrapped(result: Result2<*>, liveData: MutableLiveData<*>) {
    (liveData as MutableLiveData<Any?>).postValue(Resource(result))
}

@JvmName("postWrappedExt")
fun Result2<*>.postWrapped(liveData: MutableLiveData<*>) = postWrapped(this, liveData)

infix fun Result2<*>.postWrappedTo(liveData: MutableLiveData<*>) = postWrapped(this, liveData)

/** CodecUtils.postResource's form (DonationCoroutine). */
fun postResource(result: Result2<*>, liveData: MutableLiveData<*>) = postWrapped(result, liveData)
